/*
 * Immutable record holding an id, text value, sort index and one boolean flag.
 */
package com.lanrirel.guida.data.local.database.entity

data class Skill(
    val id: Long,
    val value: String,
    val sortIndex: Int,
    val isFgList: Boolean
)
