/*
 * Callback interface taking a TaggedItem and a list of untyped items.
 */
package ui.tagged

interface ItemListener {
    fun onItems(item: TaggedItem, items: List<*>)
}
