/*
 * Stores each merged purchase set as the observer's purchasesFlow value. Because that is a
 * StateFlow, writing a set equal to the current one emits nothing new.
 */
package app.iap

import billing.iap.IapPurchase as Purchase2
import app.logging.Logger
import kotlinx.coroutines.flow.FlowCollector

class SetCollector<T>(@JvmField val observer: PurchasesObserver) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val set: Set<*>? = value as Set<*>?
        Logger.info("IapPurchasesObserver", "newSetOfIapPurchases: $set")
        @Suppress("UNCHECKED_CAST")
        observer.purchasesFlow.value = set as Set<Purchase2>?
    }
}
