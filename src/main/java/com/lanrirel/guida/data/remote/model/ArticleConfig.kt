/*
 * Carries the optional config block of one content item; every field is nullable, so absent keys
 * parse as null.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleConfig(
    @Json(name = "mediaType")
    val mediaType: String?,
    @Json(name = "mediaId")
    val mediaId: String?,
    @Json(name = "meta")
    val meta: Meta?,
    @Json(name = "params")
    val params: String?
)
