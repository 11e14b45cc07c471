/*
 * Holds an updated player's ids, name, image, previousFVM and currentFVM as a list item drawn with
 * the updated-player layout, with an empty label.
 */
package player

import com.lanrirel.guida.R
import app.list2.ListItem
import app.list2.ViewHolderFactory

data class SoccerPlayerUpdatedRecyclableView(
    val id: Long,
    val userId: Long,
    val name: String,
    val image: String,
    val previousFVM: Int,
    val currentFVM: Int
) : ListItem {

    override fun getLabel() = ""

    override fun getViewType(viewHolderFactory: ViewHolderFactory) = R.layout.item_soccerplayer_updated
}
