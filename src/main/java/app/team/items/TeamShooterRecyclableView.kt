/*
 * Describes one player row with sort and type values plus background and text color resources,
 * shown with the shooter layout.
 */
package app.team.items

import app.list2.ListItem
import app.list2.ViewHolderFactory

import com.lanrirel.guida.R

data class TeamShooterRecyclableView(
    val soccerPlayerId: Long,
    val soccerPlayerName: String,
    val image: String,
    val sort: Int,
    val type: Int,
    val backgroundColorResource: Int,
    val textColorResource: Int,
    val userId: Long
): ListItem {
    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_team_shooter
    override fun getLabel() = ""
}
