/*
 * Describes one team row with id, name and image, shown with the item_team layout.
 */
package app.team.items

import app.list2.ListItem
import app.list2.ViewHolderFactory

import com.lanrirel.guida.R

data class TeamRecyclableView(
    val id: Long,
    val name: String,
    val image: String
): ListItem {
    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_team
    override fun getLabel() = ""
}
