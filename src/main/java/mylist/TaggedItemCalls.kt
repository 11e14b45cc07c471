package mylist

import app.list2.ItemAdapter
import java.lang.ref.WeakReference
import ui.tagged.ItemListener
import ui.tagged.TaggedItem

/**
 * The listener told of the new order once a drag ends, held weakly.
 */
val TaggedItem.listener: WeakReference<ItemListener>?
    get() = listenerRef2

fun TaggedItem.listener(listener: ItemListener) {
    listenerRef2 = WeakReference(listener)
}

/**
 * After a drag the dragged order becomes the full list the filter starts from.
 */
fun TaggedItem.onSwapFinished() {
    allItems = items
}

/**
 * Redraws every row from the current items.
 */
fun ItemAdapter.refresh() {
    notifyDataSetChanged()
}
