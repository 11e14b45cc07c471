/*
 * Room DAO storing soccer player stats in bulk. Rows whose key already exists are replaced rather
 * than rejected.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats

@Dao
interface SoccerPlayerStatsDao : BaseDao<SoccerPlayerStats> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStats(stats: List<SoccerPlayerStats>)
}
