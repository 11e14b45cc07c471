package app.team.player

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * A row of the updated-players list for a player the update added: its fvm, name and image, with
 * the ids that open its detail.
 */
data class SoccerPlayerAddedView(
    @JvmField val fvm: Int,
    @JvmField val id: Long,
    @JvmField val userId: Long,
    @JvmField val name: String,
    @JvmField val image: String
) : ListItem {
    override fun getViewType(factory: ViewHolderFactory): Int = R.layout.item_soccerplayer_added
    override fun getLabel() = ""
}
