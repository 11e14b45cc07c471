/*
 * Stores a user's note on a player by inserting a SoccerPlayerNote row. Whether an existing note
 * is replaced depends on the DAO's insert.
 */
package app.repository

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote

class SoccerPlayerNoteCreateOrUpdate(private val repo: SoccerPlayerNoteDeps,
                                     private val userId: Long,
                                     private val soccerPlayerId: Long,
                                     private val note: String) {
    suspend fun execute() {
        repo.local.databaseFactory.getDatabase(false).soccerPlayerNoteDao()
            .insert(SoccerPlayerNote(soccerPlayerId, userId, note))
    }
}
