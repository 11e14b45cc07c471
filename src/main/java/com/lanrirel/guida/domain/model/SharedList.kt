/*
 * Holds a named list of player ids with a Long date, as a Moshi-serialized data class.
 */
package com.lanrirel.guida.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharedList(
        @Json(name = "name")var name : String,
        @Json(name = "date")val date : Long,
        @Json(name = "playersId")val playersId : List<Long>
)
