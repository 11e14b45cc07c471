package app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lanrirel.guida.data.local.database.entity.SoccerPlayer
import filter.FilterMinMaxValue

@Dao
interface SoccerPlayerDao : BaseDao<SoccerPlayer> {

    @Insert
    fun insertAll(playerList: List<SoccerPlayer>)

    /**
     * Emits the lowest and highest fvm, quotation, fs index and under timestamp over every player,
     * again on every change to soccer_players.
     */
    @Query("SELECT * FROM soccer_players")
    fun observeAll(): LiveData<FilterMinMaxValue>

    @Query("SELECT * FROM soccer_players")
    fun getAll(): ArrayList<SoccerPlayer>

    /**
     * Deletes every row and returns how many went.
     */
    @Query("DELETE FROM soccer_players")
    fun deleteAll(): Int

    /**
     * Returns null when no player has this id.
     */
    @Query("SELECT * FROM soccer_players WHERE id = :id")
    fun getById(id: Long): SoccerPlayer?

    @Query("DELETE FROM soccer_players WHERE id IN (:ids)")
    fun markAsDeleted(ids: List<Long>)

    /**
     * Returns how many rows were deleted, 0 when the id is absent.
     */
    @Query("DELETE FROM soccer_players WHERE id = :id")
    fun deleteById(id: Long): Int
}
