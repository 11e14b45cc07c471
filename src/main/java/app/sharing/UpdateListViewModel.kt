/*
 * Holds the user and list ids from saved state, loads the matching list into listLiveData when
 * created, and saves a new name through UpdateNameCoroutine. The load runs on the scheduler
 * dispatcher, and the result is assigned on the main dispatcher.
 */
package app.sharing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.di2.AppDispatchers
import app.lists.share.ActionListUseCase
import app.repository.ListByIdAndUserIdCoroutine
import app.ui.base.BaseViewModel
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateListViewModel(
    val repository: ActionListUseCase,
    state: SavedStateHandle
) : BaseViewModel(){

    override fun getLogTag() = "VMOD_UpdateList"
    /**
     * Missing ids fall back to -1.
     */
    val userId: Long = state.get<Long>("userId") ?: -1
    val listId: Long = state.get<Long>("listId") ?: -1

    val listLiveData = MutableLiveData<SoccerPlayerList>()

    init {
        launch(AppDispatchers.mainDispatcher) {

            // The lookup runs off the main thread, while assigning value needs the main thread.
            listLiveData.value =  withContext(AppDispatchers.scheduler){
                app.repository.ListByIdAndUserIdCoroutine(repository.repository, userId,listId)
            }
        }
    }

    /**
     * Renames the loaded list and stores it.
     */
    fun save(newName: String) {
        launch { UpdateNameCoroutine(this@UpdateListViewModel, newName) }
    }
}
