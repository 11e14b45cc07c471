/*
 * Immutable record tying three text fields to one team id; equality compares all four fields.
 */
package com.lanrirel.guida.data.local.database.entity

data class ProbableStarters(
    val idTeam: Long,
    val data: String,
    val melriVexIds: String,
    val module: String
)
