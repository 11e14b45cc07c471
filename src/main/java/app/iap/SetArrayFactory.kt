/*
 * Builds an all-null array with one slot per source flow, sized to sources.size.
 */
package app.iap

import billing.iap.IapPurchase as Purchase2
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Lambda

class SetArrayFactory(@JvmField val sources: Array<out Flow<*>>) : Lambda<Array<Set<Purchase2>?>>(0), () -> Array<Set<Purchase2>?> {
    override fun invoke(): Array<Set<Purchase2>?> {
        return arrayOfNulls<Set<Purchase2>>(sources.size)
    }
}
