/*
 * Holds one match: date, day number, both team ids with their goals, and segno.
 */
package com.lanrirel.guida.data.local.database.entity

data class MatchDay(
    val id: Long,
    val date: String,
    val goalTeamA: Int,
    val goalTeamB: Int,
    val day: Int,
    val idTeamA: Long,
    val idTeamB: Long,
    val segno: String)
