package app.melrivex.dialog

import androidx.appcompat.app.j0_2
import androidx.lifecycle.r0_2
import androidx.lifecycle.i0_2
import app.repository.ListsRepositoryContext
import app.melrivex.items.ListInfoUIModel
import app.di2.AppDispatchers
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class ListInfoViewModel(
    private val repositoryHolder : j0_2,
    savedState : r0_2) : BaseViewModel(){

    private val logTag = "VMOD_ListInfo"

    /**
     * A missing userId becomes -1 and a missing listId 0; both go to getListInfo unchanged.
     */
    val userId  : Long = savedState.b("userId") ?: -1
    val listId  : Long = savedState.b("listId") ?: 0

    val listInfo = i0_2<ListInfoUIModel>()

    /** init **/

    init { launch(AppDispatchers.scheduler){
            // Loaded once, when the view model is created, on AppDispatchers.scheduler.
            listInfo.i((repositoryHolder.a as ListsRepositoryContext).getListInfo(userId, listId))
        }
    }

    /** override **/

    override fun getLogTag() : String {
        return logTag
    }

}
