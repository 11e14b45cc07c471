/*
 * Keeps one free-text note per player and user, because those two columns form the key.
 */
package com.lanrirel.guida.data.local.database.entity

import androidx.room.Entity

@Entity(primaryKeys = ["soccerPlayerId", "userId"])
data class SoccerPlayerNote(
        val soccerPlayerId: Long,
        val userId: Long,
        val text: String
)
