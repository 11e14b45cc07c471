/*
 * Holds a lists repository with user and list ids read from saved state; either id is -1 when its
 * lookup yields null.
 */
package com.lanrirel.guida.ui.features.lists.dialogfragment

import androidx.lifecycle.SavedStateHandle

import lists.ListsRepository

import base.BaseViewModel

class SharedListViewModel(
    val repository: ListsRepository,
    state: SavedStateHandle
) : BaseViewModel() {

    override val tag: String = "VMOD_SharedList"

    val userId = state.b<Long>("userId") ?: -1L

    val listId = state.b<Long>("listId") ?: -1L
}
