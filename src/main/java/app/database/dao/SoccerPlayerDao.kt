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
    @Query("""
        SELECT
        MIN (fvm) AS fvm_min,
        MAX (fvm) AS fvm_max,
        MIN (fvm_mantra) AS fvm_mantra_min,
        MAX (fvm_mantra) AS fvm_mantra_max,
        MIN (quotation) AS quotation_min,
        MAX (quotation) AS quotation_max,
        MIN (fs_index) AS fs_index_min,
        MAX (fs_index) AS fs_index_max,
        MAX (under_timestamp) AS under_timestamp_min,
        MIN (under_timestamp) AS under_timestamp_max
        FROM soccer_players
    """)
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
