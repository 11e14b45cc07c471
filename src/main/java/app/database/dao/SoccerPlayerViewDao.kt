/*
 * Declares read queries over view_soccerplayer, implemented by SoccerPlayerViewDaoImpl: raw
 * filtered observation, a per-team list, a raw count, and one player with stats.
 */
package app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.google.android.gms.internal.measurement.j0_2
import guide.view.SoccerPlayerView

@Dao
interface SoccerPlayerViewDao {

    /**
     * observedEntities ties this LiveData to the tables behind SoccerPlayerView, so it reruns when
     * they change.
     */
    @RawQuery(observedEntities = [SoccerPlayerView::class])
    fun observeMelriVex(query: SupportSQLiteQuery): LiveData<List<SoccerPlayerView>>

    @Query("SELECT * FROM view_soccerplayer WHERE user_id=:userId AND team_id=:teamId")
    fun observeByUserAndTeam(userId: Long, teamId: Long): LiveData<List<SoccerPlayerView>>

    /**
     * The caller's query must put the count in the first column of the first row.
     */
    @RawQuery
    fun countMelriVex(query: SupportSQLiteQuery): Int

    /**
     * Reads the view row and its stats inside one transaction.
     */
    @Transaction
    @Query("SELECT * FROM view_soccerplayer WHERE user_id=:userId AND id=:id")
    fun getByUserAndId(userId: Long, id: Long): j0_2?
}
