package app.recyclable

import app.list2.ViewHolderFactory

/**
 * A row of the match days list: its layout, a tag, and the match day it belongs to.
 */
interface RecyclableView {

    fun getTag(): String

    fun getLayoutResId(viewHolderFactory: ViewHolderFactory): Int

    fun getDay(): Int
}
