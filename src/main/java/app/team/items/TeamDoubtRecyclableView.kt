/*
 * Describes one list row comparing two players, each with id, name, image and percentage, shown
 * with the team doubt layout.
 */
package app.team.items

import app.list2.ListItem
import app.list2.ViewHolderFactory

import com.lanrirel.guida.R

data class TeamDoubtRecyclableView(
    val userId: Long,
    val soccerPlayerAId: Long,
    val soccerPlayerAName: String,
    val imageA: String,
    val percA: Float,
    val soccerPlayerBId: Long,
    val soccerPlayerBName: String,
    val imageB: String,
    val percB: Float
): ListItem {
    /**
     * The layout resource id serves as the view type.
     */
    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_team_doubt
    override fun getLabel() = ""
}
