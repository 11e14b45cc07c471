/*
 * At construction, launches a coroutine that loads the list for the saved-state user and list ids
 * and passes it to the list holder. Each id is -1 when its lookup yields null.
 */
package com.lanrirel.guida.ui.features.lists.dialogfragment

import androidx.lifecycle.e0_2
import androidx.lifecycle.SavedStateHandle

import lists.ListsRepository

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList

import base.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import util.AppDispatchers

class UpdateListViewModel(
    val repository: ListsRepository,
    state: SavedStateHandle
) : BaseViewModel() {

    override val tag: String = "VMOD_UpdateList"

    val userId: Long = state.b("userId") ?: -1L

    val listId: Long = state.b("listId") ?: -1L

    val list = e0_2<SoccerPlayerList>().also { liveData ->
        launch(AppDispatchers.main) {
            // The read runs on the io dispatcher, then the coroutine resumes on main before
            // handing the data on.
            val data = withContext(AppDispatchers.io) {
                repository.dataSource.getList(userId, listId)
            }
            liveData.i(data)
        }
    }
}
