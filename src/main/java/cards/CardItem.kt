package cards

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * One card of the auction menu: an icon and a name, both resource ids, and the id of the screen it
 * opens. The row binding reads iconResId and nameResId as plain Java fields.
 */
data class CardItem(
    @JvmField val iconResId: Int,
    val id: Long,
    @JvmField val nameResId: Int,
) : ListItem {
    override fun getLabel(): String = ""

    override fun getViewType(factory: ViewHolderFactory): Int = R.layout.item_yourauction_menu
}
