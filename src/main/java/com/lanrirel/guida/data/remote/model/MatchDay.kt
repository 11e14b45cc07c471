/*
 * Holds one match decoded from JSON, mapping keys such as data, gfA, gfB and giornata onto English
 * property names, and copies every field unchanged into the local database entity of the same
 * name.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchDay(
    @Json(name = "id")
    val id: Long,
    @Json(name = "data")
    val date: String,
    @Json(name = "gfA")
    val goalTeamA: Int,
    @Json(name = "gfB")
    val goalTeamB: Int,
    @Json(name = "giornata")
    val day: Int,
    @Json(name = "idA")
    val idTeamA: Long,
    @Json(name = "idB")
    val idTeamB: Long,
    @Json(name = "segno")
    val segno: String
) {
    fun asLocalDataModel() = com.lanrirel.guida.data.local.database.entity.MatchDay(
        id = id,
        date = date,
        goalTeamA = goalTeamA,
        goalTeamB = goalTeamB,
        day = day,
        idTeamA = idTeamA,
        idTeamB = idTeamB,
        segno = segno
    )
}
