/*
 * Saves a drag order on the scheduler dispatcher. If any item is not the list item view type, the
 * cast throws before anything is written.
 */
package mylists.viewmodel

import app.di2.AppDispatchers
import app.lists.share.ActionListUseCase
import app.list2.ListItem
import mylists.MyListItem as MyListsRecyclableView
import app.repository.reorderLists2
import kotlinx.coroutines.withContext

internal suspend fun sortLists(
  actionListUseCase: ActionListUseCase,
  subLists: List<ListItem>
) {
  // Each list gets its position as priority; the repository receives (id, priority) pairs
  val rangeListId = subLists.mapIndexed { index: Int, lst: ListItem ->
    val myList = lst as MyListsRecyclableView
    // The item object itself is changed, so the third item gets priority 2 both in memory and in
    // its pair.
    myList.priority = index
    Pair(
      myList.listId,
      myList.priority
    )


  }
  val repository2 = actionListUseCase.repository
  withContext(AppDispatchers.scheduler, block = {
    repository2.reorderLists2(-1L, rangeListId)

  }

  )

}
