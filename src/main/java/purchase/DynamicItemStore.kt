/*
 * Keeps dynamic items in memory, keyed by id, and callers add or remove them in batches. Both
 * methods are synchronized on the store instance, so an add and a remove never interleave on the
 * map.
 */
package purchase

import android.content.Context
import debugmenu.DebugMenuConfig
import iap.GoPremiumBillingClient
import items.DynamicItem
import store.ItemStore

class DynamicItemStore(
    context: Context,
    private val iapProvider: GoPremiumBillingClient
) : ItemStore, DebugMenuConfig {

    private val dynamicItems = HashMap<String, DynamicItem>()

    @Synchronized
    override fun addDynamicItems(listOfDynamicItems: List<DynamicItem>){
        if (listOfDynamicItems.isEmpty()) return
        listOfDynamicItems.forEach {
            // If an id is repeated, within a batch or across calls, the later item replaces the
            // earlier one.
            dynamicItems[it.id] = it
        }
    }

    @Synchronized
    override fun removeDynamicItems(listOfDynamicItems: List<DynamicItem>) {
        if (listOfDynamicItems.isEmpty()) return
        listOfDynamicItems.forEach {
            // Removal matches by id only, and ids that are not present are ignored.
            dynamicItems.remove(it.id)
        }
    }

}
