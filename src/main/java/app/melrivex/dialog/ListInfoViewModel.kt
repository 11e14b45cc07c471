/*
 * Holds one list's info for the list info dialog. Construction launches a load on
 * AppDispatchers.scheduler and posts the repository result into listInfo for the bound layout to
 * observe.
 */
package app.melrivex.dialog

import androidx.appcompat.app.j0_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import app.repository.ListsRepositoryContext
import app.melrivex.items.ListInfoUIModel
import app.di2.AppDispatchers
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class ListInfoViewModel(
    private val repositoryHolder : j0_2,
    savedState : SavedStateHandle) : BaseViewModel(){

    private val logTag = "VMOD_ListInfo"

    /**
     * A missing id falls back to -1 for the user and 0 for the list, and those values are passed
     * to getListInfo unchanged.
     */
    val userId  : Long = savedState.get<Long>("userId") ?: -1
    val listId  : Long = savedState.get<Long>("listId") ?: 0

    val listInfo = MutableLiveData<ListInfoUIModel>()

    /** init **/

    init { launch(AppDispatchers.scheduler){
            // postValue is used rather than setValue because this runs inside the launched
            // coroutine, not necessarily on the main thread.
            listInfo.postValue((repositoryHolder.a as ListsRepositoryContext).getListInfo(userId, listId))
        }
    }

    /** override **/

    override fun getLogTag() : String {
        return logTag
    }

}
