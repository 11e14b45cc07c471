/*
 * Exposes the current user's lists and an is-empty flag, and passes deletions and drag reorders to
 * the suspend helpers in this package. The lists are switchMapped from the first holder's user
 * state, so each new user state swaps in a new lists source. Mutations launch a coroutine and
 * return at once.
 */
package mylists.viewmodel

import androidx.lifecycle.map; import androidx.lifecycle.switchMap
import app.db.ResourcePair
import app.di.ViewModelFactoryComponent
import app.list2.ListItem
import app.lists.share.ActionListUseCase
import app.repository.UserStateHolder
import app.resources.AppResourcesUseCase
import app.ui.base.BaseViewModel2
import app.viewmodel.ToolbarState
import com.lanrirel.guida.R
import kotlinx.coroutines.launch

class MyListsViewModel(
  appResources: AppResourcesUseCase,
  viewModelFactory: ViewModelFactoryComponent,
  userStateHolders: ResourcePair,
  private val repository: ActionListUseCase,
  val resourceProvider: ToolbarState

  ) : BaseViewModel2(appResources, viewModelFactory){

  private val logTag = "VMOD_MyLists"
  override fun getLogTag() = logTag

  init {
    // Set once, when the view model is constructed.
    resourceProvider.setTitle(R.string.mylists_toolbar_title)
  }

  val listsLiveData = userStateHolders.first.userLiveData.switchMap { userState ->
    userStateHolders.getLists(userState)
  }
  /**
   * Whether there are no lists yet: the layout's empty state (button, title, icon) reads it.
   */
  val sortedListsLiveData = listsLiveData.map {
    it.isEmpty()
  }

  fun delete(listId: Long) {
    launch { deleteList(repository, listId) }
  }

  fun sortLists(subLists: List<ListItem>) {
    // Fully qualified so the call reaches the top-level suspend function rather than recursing
    // into this one-argument member.
    launch { mylists.viewmodel.sortLists(repository, subLists) }
  }

  /**
   * The order the user dragged the lists into, saved as each list's priority.
   */
  @Suppress("UNCHECKED_CAST")
  fun updateOrder(items: List<*>) = sortLists(items as List<ListItem>)

  fun deleteList(listId: Long) = delete(listId)
}
