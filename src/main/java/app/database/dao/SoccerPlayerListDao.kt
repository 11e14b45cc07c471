/*
 * Room DAO for each user's player lists in soccerplayer_lists. It observes a user's lists with
 * their player joins, looks lists up by id, and counts and checks names per user. It also deletes
 * lists and stores their display order in the rating column.
 */
package app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.relations.ListAndMelriVex
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList

@Dao
interface SoccerPlayerListDao : BaseDao<SoccerPlayerList> {

    fun update(playerList: SoccerPlayerList)

    fun insertOrIgnore(playerList: SoccerPlayerList)

    /**
     * Only this user's lists, ordered by ascending priority, each with its player joins.
     */
    @Query("""
        SELECT * FROM soccerplayer_lists
        WHERE user_id=:userId 
        ORDER BY rating
    """)
    /**
     * Room re-emits this whenever the tables behind the query change.
     */
    fun observeLists(userId: Long): LiveData<List<ListAndMelriVex>>

    @Query("""
        SELECT * FROM soccerplayer_lists
        WHERE id=:id 
    """)
    fun getById(id: Long): SoccerPlayerList?

    @Query("""
        SELECT * FROM soccerplayer_lists
        WHERE user_id=:userId and id=:id
    """)
    /**
     * Parameters are bound by name, so id is matched to id and userId to user_id, even though the
     * Kotlin order puts id first.
     */
    fun getByUserAndId(id: Long, userId: Long): SoccerPlayerList?

    @Query("""
        SELECT count(*) FROM soccerplayer_lists
        WHERE user_id=:userId
    """)
    fun countByUser(userId: Long): Int

    @Query("""
        DELETE FROM soccerplayer_lists
        WHERE id=:deleteId
    """)
    /**
     * Matches on id alone, so it removes the list whatever its user. Returns 0 when no row has
     * that id.
     */
    fun deleteById(deleteId: Long): Int

    @Query("""
        UPDATE soccerplayer_lists 
        SET rating=:orderRating 
        WHERE id=:idList and user_id=:userId
    """)
    /**
     * Writes orderRating only when the list belongs to userId; for another user's list no row
     * changes.
     */
    fun updateOrder(userId: Long, idList: Long, orderRating: Int)

    @Query("""
        SELECT count(*) FROM soccerplayer_lists
        WHERE user_id=:userId and name=:name COLLATE NOCASE
    """)
    /**
     * Returns how many of the user's lists already have this name, ignoring case.
     */
    fun countByName(userId: Long, name: String): Int
}
