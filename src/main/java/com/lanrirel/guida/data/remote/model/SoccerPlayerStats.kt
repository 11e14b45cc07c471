/*
 * Holds one player's statistics as decoded by Moshi, mapping the short JSON keys to descriptive
 * property names. Every value except id stays a String, so numbers arrive in whatever text form
 * the JSON carries and are never parsed here. The generated adapter builds instances from JSON,
 * and asLocalDataModel then turns an instance into the database entity of the same name, imported
 * under an alias so the two classes don't clash.
 */
package com.lanrirel.guida.data.remote.model

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats as LocalSoccerPlayerStats
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoccerPlayerStats(
    @Json(name = "id")
    val id: Long,

    @Json(name = "am")
    val yellowCards: String,

    @Json(name = "as")
    val assist: String,

    @Json(name = "b")
    val bonus: String,

    @Json(name = "es")
    val redCards: String,

    @Json(name = "fv")
    val fantaVotes: String,

    @Json(name = "g")
    val gamesPlayed: String,

    @Json(name = "gf")
    val scoredGoals: String,

    @Json(name = "gs")
    val concededGoals: String,

    @Json(name = "m")
    val malus: String,

    @Json(name = "qt")
    val quotations: String,

    @Json(name = "qtM")
    val quotationsMantra: String,

    @Json(name = "rf")
    val scoredPenalties: String,

    @Json(name = "rp")
    val savedPenalties: String,

    @Json(name = "rs")
    val missedPenalties: String,

    @Json(name = "s")
    val states: String,

    @Json(name = "v")
    val votes: String
) {
    /**
     * Arguments are positional, so their order must match the entity constructor's parameters one
     * for one. The fourth slot gets an empty string because this remote model has no property to
     * fill it.
     */
    fun asLocalDataModel(): LocalSoccerPlayerStats = LocalSoccerPlayerStats(
        id,
        yellowCards,
        assist,
        "",
        bonus,
        redCards,
        fantaVotes,
        gamesPlayed,
        scoredGoals,
        concededGoals,
        malus,
        quotations,
        quotationsMantra,
        scoredPenalties,
        savedPenalties,
        missedPenalties,
        states,
        votes
    )
}
