/*
 * A list row using the item_melrivex_header layout; its label is always empty and dataLabel
 * defaults to "FVM".
 */
package app.melrivex.shared

import com.lanrirel.guida.R
import app.list2.ListItem
import app.list2.ViewHolderFactory

data class MelriVexHeaderRecyclableView(val dataLabel: String = "FVM") : ListItem {

    override fun getLabel(): String
        = ""

    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int = R.layout.item_melrivex_header
}
