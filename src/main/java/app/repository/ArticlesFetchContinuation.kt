/*
 * Syncs articles from the remote source into local storage. The last saved ARTICLES state goes out
 * with the request. On a success carrying data, each online article is saved with its contents,
 * drafts are deleted, the sort order is applied and the new state is stored. The converted request
 * result is returned in every case, so callers still see failures while local data stays as it
 * was.
 */
package app.repository

import app.di2.AppDispatchers
import app.network.ApiResult
import app.result.FetchResult
import article.tasks.ArticleTask
import com.lanrirel.guida.data.remote.model.ArticleConfigJsonAdapter
import com.lanrirel.guida.data.remote.model.ServiceState
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.withContext

/**
 * Fetches articles from the remote source.
 *
 * Stores the online articles, deletes drafts, applies the sort order and saves the returned state.
 */
internal suspend fun ArticleSources.fetchArticles(): FetchResult<Any?> {
    // This is the state saved by the last sync; it is only replaced at the end of a successful run
    // with non-null data.
    val previousState = localStore.stateSetter.getState(ServiceState.ARTICLES)

    val requestResult = remoteSource.fetch("articles") { remoteSource.service.getArticles(previousState) }

    if (requestResult is ApiResult.Success) {
        // A Success without a value throws here.
        val payload = requestResult.value!!
        val onlineArticles = payload.data

        if (onlineArticles != null) {
            withContext(AppDispatchers.scheduler) {
                onlineArticles.onlineArticles.iterator().forEach { article ->
                    val localArticle = article.asLocalDataModel()

                    // The list index becomes each content's sort value, so contents keep the
                    // server's order: the first gets 0, the second 1.
                    val localContents = article.articleContents.mapIndexed { index, config ->
                        config.asLocalDataModel(
                            articleId = article.id,
                            sort = index,
                            jsonAdapter = ArticleConfigJsonAdapter(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()),
                        )
                    }

                    // Each article is written together with its contents in its own transaction,
                    // using task type 1.
                    localStore.databaseProvider.getDatabase(false).runInTransaction(
                        ArticleTask(taskType = 1, localStore, localArticle, localContents)
                    )
                }

                // Remove drafts
                if (onlineArticles.drafts.isNotEmpty()) {
                    localStore.articleDao().deleteByIds(onlineArticles.drafts)
                }

                // Reorder sorted list
                if (onlineArticles.sortList.isNotEmpty()) {
                    localStore.articleDao().updateOrder(onlineArticles.sortList)
                }

                // The state is stored last, after inserts, deletions and reordering, so the next
                // fetch sends the newer state.
                localStore.stateSetter.setState(ServiceState.ARTICLES, payload.state)
            }
        }
    }

    // This also covers a success whose data was null, where nothing was written locally.
    return requestResult.toResult()
}
