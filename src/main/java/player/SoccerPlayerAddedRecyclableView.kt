/*
 * Holds an added player's ids, name, image and fvm value as a list item drawn with the
 * added-player layout, with an empty label.
 */
package player

import com.lanrirel.guida.R
import app.list2.ListItem
import app.list2.ViewHolderFactory

data class SoccerPlayerAddedRecyclableView(
    val id: Long,
    val userId: Long,
    val name: String,
    val image: String,
    val fvm: Int
) : ListItem {

    override fun getLabel() = ""

    override fun getViewType(viewHolderFactory: ViewHolderFactory) = R.layout.item_soccerplayer_added

}
