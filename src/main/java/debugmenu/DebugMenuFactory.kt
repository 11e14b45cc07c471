package debugmenu

import config.Product
import debug.DebugTargetItem
import items.DynamicItem

/**
 * Builds the debug menu entries a screen adds while it is attached.
 */
class DebugMenuFactory(private val product: Product, private val target: Any) {

    fun build(): List<DynamicItem> = listOf(DebugTargetItem(target, "${product.name}/${target::class.java.simpleName}"))
}
