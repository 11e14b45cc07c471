/*
 * Pairs the local store with the remote source that fetchArticles uses.
 */
package app.repository

import app.data.local.ArticleStore
import app.data.remote.TeamsRemoteDataSource

class ArticleSources(
    val localStore: ArticleStore,
    val remoteSource: TeamsRemoteDataSource,
)
