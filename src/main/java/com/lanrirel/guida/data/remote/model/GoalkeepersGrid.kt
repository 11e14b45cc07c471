/*
 * Maps one JSON grid entry (idA, idB, valore) and copies it into the local database entity.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalkeepersGrid(
    @Json(name = "idA")
    val idTeamA: Long,
    @Json(name = "idB")
    val idTeamB: Long,
    @Json(name = "valore")
    val crossings: Int
) {
    /**
     * The entity shares this class's simple name, hence the full package path.
     */
    fun asLocalDataModel() = com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid(
        idTeamA = idTeamA,
        idTeamB = idTeamB,
        crossings = crossings
    )
}
