package ui.tagged

import java.lang.ref.WeakReference
import mylist.ListViewHolderFactory

/**
 * Always passes snap false and createTag true, so customView is always built.
 */
class TaggedItem(
    val tag: String,
    factory: ListViewHolderFactory,
) : BaseTaggedItem(tag, factory, false, true) {

    var listenerRef2: WeakReference<ItemListener>? = null
}
