/*
 * Groups a team id with three Shooter lists read from the JSON keys angoli, punizioni and rigori,
 * and Moshi generates its adapter.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shooters (
        @Json(name = "id") val idTeam: Long,
        @Json(name = "angoli") val corners: List<Shooter>,
        @Json(name = "punizioni") val punishments: List<Shooter>,
        @Json(name = "rigori") val penalties: List<Shooter>
)
