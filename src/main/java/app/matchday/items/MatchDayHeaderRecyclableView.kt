/*
 * Describes a match-day header row with a title and date; it exposes its day, the header layout
 * resource and an empty tag.
 */
package app.matchday.items

import app.list2.ViewHolderFactory
import app.recyclable.RecyclableView
import com.lanrirel.guida.R

data class MatchDayHeaderRecyclableView(
        private val day: Int,
        val title: String,
        val date: String
) : RecyclableView {
    override fun getTag(): String {
      return ""
    }
    override fun getLayoutResId(viewHolderFactory: ViewHolderFactory) = R.layout.item_matchday_header
    override fun getDay() = day
}
