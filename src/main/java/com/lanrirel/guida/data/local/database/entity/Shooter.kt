/*
 * Immutable record pairing a team id and soccer player id with sort and type integers.
 */
package com.lanrirel.guida.data.local.database.entity

data class Shooter(
    val idTeam: Long,
    val idSoccerPlayer: Long,
    val sort: Int,
    val type: Int
)
