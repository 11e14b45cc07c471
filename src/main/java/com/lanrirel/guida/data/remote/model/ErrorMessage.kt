/*
 * Holds an error reply whose message may be absent.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorMessage(
    val statusCode: Int,
    @Json(name = "statusDescription")
    val description: String,
    @Json(name = "message")
    val message: String? = null
) {
    /**
     * Joins code and description, so 404 with "Not Found" gives "404_Not Found".
     */
    val id = "${statusCode}_${description}"
}
