/*
 * Pairs a soccer player id with a user id.
 */
package com.lanrirel.guida.data.local.database.entity

data class SoccerPlayerUserJoin(
    val soccerPlayerId: Long,
    val userId: Long
)
