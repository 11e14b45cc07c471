/*
 * Describes a named list of soccer players belonging to a user, with a priority, creation time and
 * imported flag.
 */
package com.lanrirel.guida.data.local.database.entity

import androidx.room.PrimaryKey

data class SoccerPlayerList(
        @PrimaryKey(autoGenerate = true)
        val id: Long,
        val userId: Long = 0,
        var name: String,
        val priority: Int = 0,
        val created_at: Long,
        val isImported: Boolean = false
)
