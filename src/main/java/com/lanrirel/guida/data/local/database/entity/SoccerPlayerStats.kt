/*
 * Stores one player's per-matchday statistics as comma-separated strings and parses them on each
 * call into float lists or MPAndroidChart bar entries. The chart methods pair matchDays() with
 * votes() or fantaVotes() by position, so these strings must list the same number of values in the
 * same matchday order. Values above 50, which include the companion's 55, 56 and 100 codes, are
 * turned into 0 by votes() and fantaVotes().
 */
package com.lanrirel.guida.data.local.database.entity

import com.github.mikephil.charting.data.BarEntry

data class SoccerPlayerStats(
    val id: Long,
    val yellowCards: String,
    val assist: String,
    val assistIdle: String,
    val bonus: String,
    val redCards: String,
    val fantaVotes: String,
    val matchDays: String,
    val scoredGoals: String,
    val concededGoals: String,
    val malus: String,
    val quotations: String,
    val quotationsMantra: String,
    val scoredPenalties: String,
    val savedPenalties: String,
    val missedPenalties: String,
    val states: String,
    val votes: String
) {
    companion object {
        const val PRESENZA_TITOLARE = 0
        const val PRESENZA_ENTRATO = 1
        const val PRESENZA_INFORTUNATO = 2
        const val PRESENZA_SQUALIFICATO = 3
        const val PRESENZA_INUTILIZZATO = 4

        const val VOTO_GIOCATORE_SCESO_IN_CAMPO_SENZA_VOTO = 55
        const val VOTO_GIOCATORE_NON_SCESO_IN_CAMPO = 56

        const val FANTAVOTO_GIOCATORE_SCESO_IN_CAMPO_SENZA_VOTO = 100
    }

    fun bonus(): List<Float> {
        // Each comma-separated part must parse as a float; a blank part, including an empty
        // string, makes toFloat throw NumberFormatException.
        return bonus.split(",").map { it.toFloat() }
    }

    fun fantaVotes(): List<Float> {
        val fantaVotes = fantaVotes.split(",").map { it.toFloat() }
        return fantaVotes.map {
            // For example, "6.5,56,100" becomes [6.5, 0, 0].
            if (it > 50) {
                0f
            } else {
                it
            }
        }
    }

    fun fantaVotesForChart(): List<BarEntry> {
        val fantaVotes = mutableListOf<BarEntry>()
        val matchVotes = this.fantaVotes()
        // Each entry uses the matchday as x and the fantavote at the same index as y; with fewer
        // fantavotes than matchdays the index lookup throws.
        matchDays().forEachIndexed { index, matchDay ->
            fantaVotes.add(BarEntry(matchDay, matchVotes[index]))
        }
        return fantaVotes
    }

    fun gamesPlayed(): List<Boolean> {
        // Reads the raw votes before the above-50 zeroing, so 55 counts as played and 56 does not.
        return votes.split(",").map { it.toFloat() < VOTO_GIOCATORE_NON_SCESO_IN_CAMPO }
    }

    fun malus(): List<Float> {
        return malus.split(",").map { it.toFloat() }
    }

    fun matchDays(): List<Float> {
        return matchDays.split(",").map { it.toFloat() }
    }

    fun votes(): List<Float> {
        val votes = votes.split(",").map { it.toFloat() }
        return votes.map {
            if (it > 50) {
                0f
            } else {
                it
            }
        }
    }

    fun votesForChart(): List<BarEntry> {
        val votes = mutableListOf<BarEntry>()
        val matchVotes = this.votes()
        matchDays().forEachIndexed { index, matchDay ->
            votes.add(BarEntry(matchDay, matchVotes[index]))
        }
        return votes
    }
}
