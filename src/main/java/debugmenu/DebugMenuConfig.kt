package debugmenu

import items.DynamicItem

/**
 * Where screens add the debug menu entries they offer while they are alive, and remove them.
 */
interface DebugMenuConfig {
    fun addDynamicItems(listOfDynamicItems: List<DynamicItem>)
    fun removeDynamicItems(listOfDynamicItems: List<DynamicItem>)
}
