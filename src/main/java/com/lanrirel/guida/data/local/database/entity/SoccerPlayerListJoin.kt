/*
 * Links one player to one list for one user, storing the player's classic role there; the
 * three-column key allows each player at most once per list and user.
 */
package com.lanrirel.guida.data.local.database.entity

import androidx.room.Entity

@Entity(primaryKeys = ["listId", "soccerPlayerId", "userId"])
data class SoccerPlayerListJoin(
        val listId: Long,
        val soccerPlayerId: Long,
        val userId: Long,
        val classicRole: String
)
