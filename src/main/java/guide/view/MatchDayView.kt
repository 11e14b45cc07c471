/*
 * Holds a match day with both teams' names and logos for display.
 */
package guide.view

import com.lanrirel.guida.data.local.database.entity.MatchDay

data class MatchDayView(
    val matchDay: MatchDay,
    val nameTeamA: String,
    val nameTeamB: String,
    val logoTeamA: String,
    val logoTeamB: String
)
