package app.soccerplayer

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * Recyclable view used to show the user a graph reporting player bonus, malus.
 */
data class BonusMalusChartRecyclableView(
  val day: Int,
  val bonus: Float,
  val malus: Float,
  val presenza: Boolean
) : ListItem {

  /**
   * Always empty, since this item carries chart values rather than text.
   */
  override fun getLabel(): String
    = ""

  /**
   * The layout resource id serves as the view type; the factory is not consulted.
   */
  override fun getViewType(viewHolderFactory: ViewHolderFactory): Int {
    return R.layout.item_bonusmalus_chart
  }
}
