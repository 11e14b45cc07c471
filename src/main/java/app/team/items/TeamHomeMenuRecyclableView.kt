/*
 * Describes one team home menu row: background, title and optional icon resources, plus two team
 * colors.
 */
package app.team.items

import app.list2.ListItem
import app.list2.ViewHolderFactory

import com.lanrirel.guida.R

data class TeamHomeMenuRecyclableView(
    val id: Long,
    val teamId: Long,
    val backgroundColorResource: Int,
    val title: String,
    val titleColorResource: Int,
    val iconResource: Int?,
    val colorTeam1: Int,
    val colorTeam2: Int
) : ListItem {
    /**
     * The layout id serves as the view type; the label is always empty.
     */
    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_team_home_menu
    override fun getLabel() = ""
}
