package app.sharing

import androidx.lifecycle.SavedStateHandle
import app.lists.share.ActionListUseCase
import app.ui.base.BaseViewModel

class SharedListViewModel(
    val repository: ActionListUseCase,
    state: SavedStateHandle
) : BaseViewModel(){

    override fun getLogTag() = "VMOD_SharedList"

    /**
     * Missing arguments fall back to -1, so ids are never null.
     */
    val userId: Long = state.get<Long>("userId") ?: -1
    val listId: Long = state.get<Long>("listId") ?: -1

}
