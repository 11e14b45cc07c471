/*
 * Links two team ids through an integer crossings count.
 */
package com.lanrirel.guida.data.local.database.entity

data class GoalkeepersGrid(
    val idTeamA: Long,
    val idTeamB: Long,
    val crossings: Int
)
