package app.soccerplayer

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * One match day of the bonus/malus chart: the day, its bonus and malus, and whether the player
 * played (grade). StatsBinding2 reads the day as [day] and the presence as [presence].
 */
data class BonusMalusChartItem(
    val gameday: Int,
    val bonus: Float,
    val malus: Float,
    val grade: Boolean,
) : ListItem {

    val day: Int get() = gameday

    val presence: Boolean get() = grade

    override fun getLabel(): String = ""

    override fun getViewType(factory: ViewHolderFactory): Int = R.layout.item_bonusmalus_chart
}
