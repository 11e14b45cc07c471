/*
 * Creates or updates this user's note on the player, running the write on the scheduler
 * dispatcher.
 */
package app.melrivex.dialog

import kotlinx.coroutines.withContext
import app.di2.AppDispatchers

internal suspend fun CreateNoteViewModel.createNote(text: String) {
    val repo = repository.repository
    withContext(AppDispatchers.scheduler) { repo.createOrUpdateNote(userId, soccerPlayerId, text) }
}
