/*
 * Maps a transfer record from remote JSON with Italian keys onto a Kotlin model, and converts it
 * to the local database entity.
 */
package com.lanrirel.guida.data.remote.model

import com.lanrirel.guida.data.local.database.entity.Transfer as DbTransfer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Transfer(
    @Json(name = "id") val idSoccerPlayer: Long,
    @Json(name = "data") val data: String,
    @Json(name = "idFGArticolo") val idFGFile: Long,
    @Json(name = "idSquadra") val idTeam: Long,
    @Json(name = "squadra") val team: String,
    @Json(name = "modo") val modo: String,
    @Json(name = "nome") val name: String,
    @Json(name = "provenienza") val oldTeam: String
) {
        /**
         * Arguments are positional, so their order must match the DbTransfer constructor. That
         * order differs from the declaration order here.
         */
        fun asLocalDataModel() : DbTransfer {
            return DbTransfer(idSoccerPlayer, idTeam, team, data, idFGFile, modo, name, oldTeam)
        }
    }
