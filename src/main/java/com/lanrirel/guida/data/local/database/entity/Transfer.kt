/*
 * Carries one transfer record as immutable values: player, team and file ids plus text fields.
 */
package com.lanrirel.guida.data.local.database.entity

data class Transfer(
    val idSoccerPlayer: Long,
    val idTeam: Long,
    val team: String,
    val data: String,
    val idFGFile: Long,
    val modo: String,
    val name: String,
    val oldTeam: String
)
