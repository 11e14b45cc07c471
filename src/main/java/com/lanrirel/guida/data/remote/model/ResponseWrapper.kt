/*
 * Wraps any payload type T; every field except success has a default, so missing JSON keys leave
 * data and errors null.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseWrapper<T>(
    var data: T? = null,

    val state: Long = 0,

    val success: Boolean,

    val update: Boolean = false,

    @Json(name = "errors") val arrayOfErrorMessages: Array<ErrorMessage>? = null
)
