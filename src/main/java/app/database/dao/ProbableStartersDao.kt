package app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.lanrirel.guida.data.local.database.entity.ProbableStarters

@Dao
interface ProbableStartersDao : BaseDao<ProbableStarters> {

    fun insertAll(playerList: List<ProbableStarters>)

    /**
     * Reads from the view, not a table; the LiveData emits null when no row matches articlesId.
     */
    @Query("SELECT * FROM view_probable_starters WHERE articles_id = :articlesId")
    fun getById(articlesId: Long): LiveData<ProbableStarters?>

    /**
     * Deletes every row and returns how many went.
     */
    @Query("DELETE FROM probable_starters")
    fun deleteAll(): Int
}
