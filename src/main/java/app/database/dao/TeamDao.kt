/*
 * Room DAO for teams: bulk insert, observing all teams or one by id, synchronous reads, and
 * deleting every row.
 */
package app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lanrirel.guida.data.local.database.entity.Team

@Dao
interface TeamDao : BaseDao<Team> {

    @Insert
    fun insertAll(playerList: List<Team>)

    @Query("SELECT * FROM teams")
    fun observeAll(): LiveData<List<Team>>

    /**
     * Emits null while no team has this id, and updates when the teams table changes.
     */
    @Query("SELECT * FROM teams WHERE id=:id")
    fun observeById(id: Long): LiveData<Team?>

    @Query("SELECT * FROM teams")
    fun getAll(): ArrayList<Team>

    /**
     * There is no WHERE clause, so Room returns the first row it reads, or null when the table is
     * empty.
     */
    @Query("SELECT * FROM teams")
    fun getTeam(): Team?

    /**
     * Deletes every row and returns how many went.
     */
    @Query("DELETE FROM teams")
    fun deleteAll(): Int
}
