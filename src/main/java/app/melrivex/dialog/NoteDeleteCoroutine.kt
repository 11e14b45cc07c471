/*
 * Removes this user's note on this player from the local database's note table.
 */
package app.melrivex.dialog

internal suspend fun SoccerPlayerNoteViewModel.delete() {
    noteRepository.repository.local.databaseHolder.database(false).noteDao()
        .delete(userId, soccerPlayerId)
}
