package app.melrivex.shared

import androidx.annotation.StringRes
import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * A row with a title and a subtitle (string resources); clickType tells the screen what a click
 * on the row does.
 */
data class TitleInfo(
    val id: Int = 0,
    @StringRes val title: Int = 0,
    @StringRes val subtitle: Int = 0,
    val clickType: Int = 0
) : ListItem {

    /** The names the row's binding reads. */
    @JvmField val titleRes: Int = title
    @JvmField val descriptionRes: Int = subtitle

    override fun getLabel(): String = ""

    override fun getViewType(factory: ViewHolderFactory): Int = R.layout.item_setting_menu
}
