/*
 * Deletes a list by id through the use case's repository, suspending the caller while the
 * scheduler dispatcher runs the deletion.
 */
package mylists.viewmodel

import app.di2.AppDispatchers
import app.lists.share.ActionListUseCase
import app.repository.deleteById
import kotlinx.coroutines.withContext

internal suspend fun deleteList(
  actionListUseCase: ActionListUseCase,
  listId: Long
) {
  val repository = actionListUseCase.repository
  withContext(AppDispatchers.scheduler, block = {
    repository.deleteById(listId = listId)
  })
}
