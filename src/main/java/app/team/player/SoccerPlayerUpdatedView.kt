package app.team.player

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * A row of the updated-players list for a player whose fvm changed: the value before the update
 * and the stored one, with the ids that open its detail.
 */
data class SoccerPlayerUpdatedView(
    @JvmField val id: Long,
    @JvmField val userId: Long,
    @JvmField val name: String,
    @JvmField val image: String,
    @JvmField val previousFVM: Int,
    @JvmField val currentFVM: Int
) : ListItem {
    override fun getViewType(factory: ViewHolderFactory): Int = R.layout.item_soccerplayer_updated
    override fun getLabel() = ""
}
