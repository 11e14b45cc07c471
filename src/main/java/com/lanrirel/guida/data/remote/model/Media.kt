/*
 * Models a media item read from JSON; its type string is mapped once, at construction, to a
 * MediaType that decides which URL previewUrl exposes.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.article.blocks.MediaType

@JsonClass(generateAdapter = true)
data class Media(
    @Json(name = "type") val type: String,
    @Json(name = "text") val title: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "height") val height: Int?,
    @Json(name = "width") val width: Int?,
    @Json(name = "preview") val preview: String?,
) {
    /**
     * Any type string that matches no MediaType value falls back to EXTERNAL instead of failing.
     */
    val mediaType: MediaType = MediaType.values().firstOrNull { it.value == type } ?: MediaType.EXTERNAL

    /**
     * VIDEO uses the preview field, IMAGE uses its own url, and every other type, including the
     * EXTERNAL fallback, yields null.
     */
    fun previewUrl(): String? =
        when (mediaType) {
            MediaType.VIDEO -> preview
            MediaType.IMAGE -> url
            else -> null
        }
}
