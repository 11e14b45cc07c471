/*
 * Creates a list on an IO coroutine and sends the repository's result into the LiveData the caller
 * passes in. The outcome of each call therefore reaches whoever observes that LiveData.
 */
package app.dialogs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.di2.AppDispatchers
import app.melrivex.usecase.ServiceHolder
import app.repository.createList
import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreateListViewModel @Inject constructor(
    private val repository: ServiceHolder,
    state: SavedStateHandle
) : BaseViewModel() {

    override fun getLogTag() = "VMOD_CreateList"

    /**
     * Missing saved-state keys give -1 for the user and 0 for the player.
     */
    val userId = state.get<Long>("userId") ?: -1L
    val soccerPlayerId = state.get<Long>("soccerPlayerId") ?: 0L

    fun create(liveData: MutableLiveData<Boolean>, listName: String) {
        launch(AppDispatchers.ioDispatcher) {
            // postValue is used instead of setValue because this runs off the main thread;
            // observers get the value later on the main thread.
            liveData.postValue(
                repository.service.createList(
                    userId,
                    soccerPlayerId,
                    listName,
                )
            )
        }
    }
}
