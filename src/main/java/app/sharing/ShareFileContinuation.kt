package app.sharing

import android.content.Context

import androidx.lifecycle.i0_2

import app.result.FetchResult

import java.io.File

/**
 * This suspends until the repository returns, then passes its result to resultLiveData.i.
 */
suspend fun shareFile(resultLiveData: i0_2<FetchResult<File>>, viewModel: SharedListViewModel, context: Context) {
    resultLiveData.i(
        viewModel.repository.shareFile(context, viewModel.userId, viewModel.listId)
    )
}
