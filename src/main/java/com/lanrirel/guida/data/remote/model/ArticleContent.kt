/*
 * Holds one content block of an article and turns it into a database row tied to that article.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleContent(
    @Json(name = "config")
    val config: ArticleConfig?,
    @Json(name = "content")
    val content: String?,
    @Json(name = "type")
    val type: String?
) {

    /**
     * Null content and type become empty strings, while config is stored as JSON text made by the
     * given adapter, or null when there is none.
     */
    fun asLocalDataModel(
        articleId: Long,
        sort: Int,
        jsonAdapter: ArticleConfigJsonAdapter
    ) = com.lanrirel.guida.data.local.database.entity.ArticleContent(
        articleId = articleId,
        sort = sort,
        content = content.orEmpty(),
        config = config?.let { jsonAdapter.toJson(it) },
        type = type.orEmpty(),
    )
}
