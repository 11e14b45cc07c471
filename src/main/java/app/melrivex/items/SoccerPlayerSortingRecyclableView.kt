/*
 * A row for one sort order plus its checked flag, shown with item_players_sorting.
 */
package app.melrivex.items

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * Value equality on sortType and checked, so flipping checked produces an unequal item.
 */
data class SoccerPlayerSortingRecyclableView(
        val sortType: PlayerSortOrder,
        val checked: Boolean
) : ListItem {
    override fun getLabel(): String {
        return ""
    }

    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int {
        return R.layout.item_players_sorting
    }
}
