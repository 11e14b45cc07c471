/*
 * Holds, for one team, two ids idA and idB, each paired with a Float value.
 */
package com.lanrirel.guida.data.local.database.entity

data class Doubt(
    val idTeam: Long,
    val data: String,
    val idA: Long,
    val idB: Long,
    val percA: Float,
    val percB: Float)
