/*
 * Wraps one required Published value read from the "pubblicati" key.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Probable(
    @Json(name = "pubblicati") val published: Published
)
