package app.recyclable

import app.list2.ListItem
import app.list2.ViewHolderFactory

/**
 * A row of the match days list: its layout, a tag, and the match day it belongs to. As a list item
 * its label is the tag and its view type the layout.
 */
interface RecyclableView : ListItem {

    fun getTag(): String

    fun getLayoutResId(viewHolderFactory: ViewHolderFactory): Int

    fun getDay(): Int

    override fun getLabel(): String = getTag()

    override fun getViewType(factory: ViewHolderFactory): Int = getLayoutResId(factory)
}
