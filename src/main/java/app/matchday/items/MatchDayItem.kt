package app.matchday.items

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * One match row of the match-day list (built by billing.ScreenLambda). The fields the row binding
 * reads (teamA, logoA, scoreTeamA, ...) are plain Java fields.
 */
data class MatchDayItem(
    val id: Long,
    val matchDay: Int,
    val idTeamA: Long,
    val idTeamB: Long,
    val logoTeamA: String,
    val logoTeamB: String,
    val nameTeamA: String,
    val nameTeamB: String,
    val goalTeamA: String,
    val goalTeamB: String,
) : ListItem {
    @JvmField val teamA: String = nameTeamA
    @JvmField val teamB: String = nameTeamB
    @JvmField val logoA: String = logoTeamA
    @JvmField val logoB: String = logoTeamB
    @JvmField val scoreTeamA: String = goalTeamA
    @JvmField val scoreTeamB: String = goalTeamB

    override fun getLabel(): String = ""

    override fun getViewType(factory: ViewHolderFactory): Int = R.layout.item_matchday
}

/** The header above each match day's rows: its day, title and date. */
data class MatchDayHeaderItem(
    val id: Int,
    @JvmField val title: String,
    @JvmField val date: String,
) : ListItem {
    override fun getLabel(): String = ""

    override fun getViewType(factory: ViewHolderFactory): Int = R.layout.item_matchday_header
}
