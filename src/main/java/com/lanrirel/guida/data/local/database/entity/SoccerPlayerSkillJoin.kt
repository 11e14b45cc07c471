/*
 * Links skills to players; the two-column key allows each skill once per player, and sortIndex
 * carries the skill's position.
 */
package com.lanrirel.guida.data.local.database.entity

import androidx.room.Entity

@Entity(primaryKeys = ["skillId", "soccerPlayerId"])
data class SoccerPlayerSkillJoin(
        val skillId: Long,
        val soccerPlayerId: Long,

        /**
         * Posizione della skill
         */
        val sortIndex: Int
)
