/*
 * Holds a ListRepository and reads userId and soccerPlayerId from the saved state once, at
 * construction. Absent values default to -1 and 0.
 */
package com.lanrirel.guida.ui.dialogfragment

import androidx.lifecycle.SavedStateHandle
import repository.ListRepository
import viewmodel.BaseViewModel

internal class CreateListViewModel(
    val repository: ListRepository,
    state: SavedStateHandle
) : BaseViewModel() {

    override val viewModelTag: String = "VMOD_CreateList"

    val userId: Long =
        state.get<Long>("userId") ?: -1

    val soccerPlayerId: Long =
        state.get<Long>("soccerPlayerId") ?: 0L

}
