/*
 * Keeps one star rating per player and user, because the key is those two columns.
 */
package com.lanrirel.guida.data.local.database.entity

import androidx.room.Entity

@Entity(primaryKeys = ["soccerPlayerId", "userId"])
data class SoccerPlayerRating(
        val soccerPlayerId: Long,
        val userId: Long,
        val stars: Float
)
