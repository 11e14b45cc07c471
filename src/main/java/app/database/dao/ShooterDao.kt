package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanrirel.guida.data.local.database.entity.Shooter

@Dao
interface ShooterDao : BaseDao<Shooter> {

    /**
     * REPLACE deletes a conflicting row and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShooters(shooters: List<Shooter>)

    /**
     * Blocking call that runs on the calling thread.
     */
    @Query("SELECT count(*) from shooters")
    fun count(): Int

}
