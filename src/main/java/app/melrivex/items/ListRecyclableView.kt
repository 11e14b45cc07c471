/*
 * A checkable list row, identified by id and name, that uses the item_list layout.
 */
package app.melrivex.items

import app.list2.ListItem
import app.list2.ViewHolderFactory
import com.lanrirel.guida.R

/**
 * As a data class, its equality and hash include the mutable checked flag.
 */
data class ListRecyclableView(
        val id: Long,
        val name: String,
        var checked: Boolean
) : ListItem {
    override fun getLabel(): String {
        return ""
    }

    override fun getViewType(viewHolderFactory: ViewHolderFactory): Int {
        return R.layout.item_list
    }
}
