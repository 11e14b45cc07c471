/*
 * Runs a list membership change on AppDispatchers.scheduler, choosing by kind: zero takes the add
 * branch, and any other value takes the removal branch.
 */
package app.melrivex.usecase

import app.di2.AppDispatchers
import app.repository.ListAddSoccerPlayer
import app.repository.ListsRepositoryContext
import app.repository.RemoveListPlayerCoroutine
import kotlinx.coroutines.withContext

class CoroutineCallAdapter(
    private val service: ListsRepositoryContext,
    private val kind: Int,  // 0 = add, 1 = remove
) {
    suspend fun dispatch(userId: Long, soccerPlayerId: Long, listId: Long) =
        if (kind == 0) {
            withContext(AppDispatchers.scheduler) {
                ListAddSoccerPlayer(service, userId, soccerPlayerId, listId).execute()
            }
            // The add call's result is discarded so that this branch yields Unit, while the
            // removal branch returns whatever its constructor call produces.
            Unit
        } else {
            withContext(AppDispatchers.scheduler) {
                RemoveListPlayerCoroutine(service, userId, soccerPlayerId, listId)
            }
        }
}
