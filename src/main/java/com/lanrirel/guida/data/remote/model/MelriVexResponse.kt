/*
 * Describes a JSON response whose "pubblicati" array decodes to published players and whose
 * "bozze" array decodes to draft Long values.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MelriVexResponse(
    @Json(name = "pubblicati")
    val published: List<SoccerPlayer>,

    @Json(name = "bozze")
    val drafts: List<Long>
)
