/*
 * Holds one article listing: the published articles in full, plus draft and ordering lists of Long
 * values, read from Italian-named JSON keys.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleResponse(
        @Json(name="pubblicati") val onlineArticles: List<Article>,
        @Json(name="bozze") val drafts: List<Long>,
        @Json(name="ordinamento") val sortList: List<Long>
        )
