/*
 * Publishes the repository's share-text result for the view model's user and list into the given
 * LiveData.
 */
package app.sharing

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.result.FetchResult

suspend fun ShareTextCoroutine(_logData : MutableLiveData<FetchResult<String>>, viewModel: SharedListViewModel, context: Context) {

    _logData.value = viewModel.repository.shareText(context,viewModel.userId, viewModel.listId)
}
