/*
 * Remote model for one shooter entry, with Italian JSON keys mapped to English properties and
 * converted to the database Shooter entity.
 */
package com.lanrirel.guida.data.remote.model

import com.lanrirel.guida.data.local.database.entity.Shooter as DatabaseShooter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shooter(
        @Json(name = "id") val idTeam: Long,
        @Json(name = "idCalciatore") val idSoccerPlayer: Long,
        @Json(name = "ordine") val sort: Int,
        @Json(name = "tipo") val type: Int
) {
    /**
     * Copies all four fields unchanged; the JSON key id ends up as idTeam.
     */
    fun asLocalDataModel() =
            DatabaseShooter(
                    idTeam = idTeam,
                    idSoccerPlayer = idSoccerPlayer,
                    sort = sort,
                    type = type)
}
