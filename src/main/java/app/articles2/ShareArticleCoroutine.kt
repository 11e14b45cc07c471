/*
 * Performs one share call: run suspends on shareRepository.shareArticle and writes its result into
 * the given LiveData.
 */
package app.articles2

import androidx.lifecycle.MutableLiveData
import app.result.FetchResult

class ShareArticleCoroutine(
    private val liveResult: MutableLiveData<FetchResult<String>>,
    private val viewModel: NewsDetailViewModel,
    private val shareRequest: ShareRequest?
) {

    suspend fun run() {
        liveResult.value = viewModel.shareRepository.shareArticle(shareRequest)
    }
}
