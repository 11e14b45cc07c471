package app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.lanrirel.guida.data.local.database.entity.ProbableStarters

@Dao
interface ProbableStartersDao : BaseDao<ProbableStarters> {

    fun insertAll(playerList: List<ProbableStarters>)

    /**
     * The team's probable starters; the LiveData emits null when no row matches teamId.
     */
    @Query("SELECT * FROM probable_starters WHERE team_id = :teamId")
    fun getById(teamId: Long): LiveData<ProbableStarters?>

    /**
     * Deletes every row and returns how many went.
     */
    @Query("DELETE FROM probable_starters")
    fun deleteAll(): Int
}
