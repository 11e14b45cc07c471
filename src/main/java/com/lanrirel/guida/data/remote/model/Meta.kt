/*
 * Bundles a date, author, link and media read from JSON; media is non-nullable, so objects lacking
 * it are rejected.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name = "date") val date: String?,
    @Json(name = "author") val author: Author?,
    @Json(name = "media") val media: Media,
    @Json(name = "url") val url: String?
)
