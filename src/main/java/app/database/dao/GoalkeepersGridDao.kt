/*
 * Room DAO for goalkeepers_grid rows, on top of BaseDao: a bulk insert that overwrites clashing
 * rows, and a wipe of the whole table.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid

@Dao
interface GoalkeepersGridDao : BaseDao<GoalkeepersGrid> {

    /**
     * REPLACE removes any stored row with a conflicting key before inserting the new one, so
     * re-sending a grid does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGrids(grids: List<GoalkeepersGrid>)

    /**
     * Deletes every row and returns how many went.
     */
    @Query("DELETE FROM goalkeepers_grid")
    fun deleteAll(): Int
}
