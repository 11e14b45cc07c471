package app.team.player

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * A row of the updated-players list for a player the update removed: name and image only.
 */
data class SoccerPlayerDeletedView(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val image: String
) : ListItem {
    override fun getViewType(factory: ViewHolderFactory): Int = R.layout.item_soccerplayer_deleted
    override fun getLabel() = ""
}
