/*
 * Author profile with three optional text fields, each of which may be absent or null in the JSON.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
        @Json(name="image") val image: String?,
        @Json(name="name") val displayName: String?,
        @Json(name="nickname") val userName: String?
        )
