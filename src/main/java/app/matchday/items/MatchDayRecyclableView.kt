/*
 * Describes one match row with both teams' ids, names, logos and scores as text. It exposes its
 * day, the match layout resource and an empty tag; data-class equality compares every field.
 */
package app.matchday.items

import app.list2.ViewHolderFactory
import app.recyclable.RecyclableView
import com.lanrirel.guida.R

data class MatchDayRecyclableView(
        val id: Long,
        private val day: Int,
        val idTeamA: Long,
        val teamA: String,
        val logoA: String,
        val scoreTeamA: String,
        val idTeamB: Long,
        val teamB: String,
        val logoB: String,
        val scoreTeamB: String
) : RecyclableView {
    override fun getTag(): String {
      return ""
    }
    override fun getLayoutResId(viewHolderFactory: ViewHolderFactory) = R.layout.item_matchday
    override fun getDay() = day
}
