/*
 * Network model read from JSON, where the key "id" is stored as idTeam. asLocalDataModel copies
 * every field one-to-one into the local database entity of the same name.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Doubt(
        @Json(name="id") val idTeam : Long,
        @Json(name="data")val data : String,
        @Json(name="idA")val idA : Long,
        @Json(name="idB")val idB : Long,
        @Json(name = "percA")val percA : Float,
        @Json(name = "percB") val percB: Float){

    fun asLocalDataModel() = com.lanrirel.guida.data.local.database.entity.Doubt(
            idTeam = idTeam, data = data, idA = idA, idB = idB, percA = percA, percB = percB
    )
}
