/*
 * Bundles the Android context, article sources, string transformer and remote config repository
 * that article mapping reads from.
 */
package app.articles

import android.content.Context
import app.repository.RemoteConfigRepository
import api.service.StringTransformer

class ArticleDependencies(
    val context: Context,
    val articlesRemoteService: app.repository.ArticleSources,
    val articlesResourcesService: StringTransformer,
    val remoteConfigRepository: RemoteConfigRepository,
)
