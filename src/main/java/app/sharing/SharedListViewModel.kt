package app.sharing

import androidx.lifecycle.SavedStateHandle
import app.lists.share.ActionListUseCase
import app.ui.base.BaseViewModel
import android.content.Context
import app.result.FetchResult
import java.io.File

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

    /**
     * The list written to a file for sharing, or null when the list is missing or cannot be
     * written.
     */
    suspend fun createShareFile(context: Context): File? =
        (repository.shareFile(context, userId, listId) as? FetchResult.Success)?.value
}
