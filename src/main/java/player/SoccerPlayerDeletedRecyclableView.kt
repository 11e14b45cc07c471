/*
 * Holds a deleted player's id, name and image as a list item drawn with the deleted-player layout,
 * with an empty label.
 */
package player

import com.lanrirel.guida.R
import app.list2.ListItem
import app.list2.ViewHolderFactory

data class SoccerPlayerDeletedRecyclableView(
    val id: Long,
    val name: String,
    val image: String
) : ListItem {

    override fun getLabel() = ""

    override fun getViewType(viewHolderFactory: ViewHolderFactory) = R.layout.item_soccerplayer_deleted
}
