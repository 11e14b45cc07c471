/*
 * Asks the repository to share the file for the view model's user and list, then posts the result
 * to the LiveData. postValue lets this run off the main thread.
 */
package app.sharing

import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.result.FetchResult

import java.io.File

suspend fun shareFile(resultLiveData: MutableLiveData<FetchResult<File>>, viewModel: SharedListViewModel, context: Context) {
    resultLiveData.postValue(
        viewModel.repository.shareFile(context, viewModel.userId, viewModel.listId)
    )
}
