/*
 * At construction, launches a coroutine that fetches list info for the saved-state user and list
 * ids and passes the result to the info holder.
 */
package com.lanrirel.guida.ui.features.melrivex.dialogfragment

import androidx.lifecycle.e0_2
import androidx.lifecycle.SavedStateHandle

import util.AppDispatchers

import base.BaseViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import listinfo.ListInfo

import info.ListInfoUseCase

class ListInfoViewModel(
    val repository: ListInfoUseCase,
    state: SavedStateHandle
) : BaseViewModel() {

    override val tag: String = "VMOD_ListInfo"

    val userId = state.b<Long>("userId") ?: -1L

    /**
     * Defaults to 0 when the lookup yields null, unlike userId, which defaults to -1. Both ids are
     * used in the getListInfo call.
     */
    val listId = state.b<Long>("listId") ?: 0L

    val info = e0_2<ListInfo>().also { liveData ->
        launch(AppDispatchers.io) {
            val data = withContext(AppDispatchers.io) {
                repository.dataSource.getListInfo(userId, listId)
            }
            liveData.i(data)
        }
    }
}
