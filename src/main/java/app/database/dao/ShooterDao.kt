/*
 * Room DAO for shooters, on top of BaseDao: a bulk insert that replaces rows and a delete of every
 * row.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanrirel.guida.data.local.database.entity.Shooter

@Dao
interface ShooterDao : BaseDao<Shooter> {

    /**
     * A shooter whose key already exists overwrites the stored row instead of failing the whole
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShooters(shooters: List<Shooter>)

    /**
     * Deletes every row and returns how many went.
     */
    @Query("DELETE FROM shooters")
    fun deleteAll(): Int

}
