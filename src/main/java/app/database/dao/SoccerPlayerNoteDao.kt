/*
 * Room DAO for one note per user and player in soccer_players_notes, keyed by both ids, with
 * observe and delete.
 */
package app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote

@Dao
interface SoccerPlayerNoteDao : BaseDao<SoccerPlayerNote> {

    fun insert(playerList: SoccerPlayerNote)

    @Query("""
        SELECT * FROM soccer_players_notes
        WHERE user_id=:userId and soccer_player_id=:playerId 
    """)
    /**
     * Emits null while this user has no note for the player, and emits again after writes to the
     * table.
     */
    fun observeNote(userId: Long, playerId: Long): LiveData<SoccerPlayerNote?>

    @Query("""
        DELETE FROM soccer_players_notes
        WHERE user_id=:userId and soccer_player_id=:playerId 
    """)
    fun deleteNote(userId: Long, playerId: Long)
}
