package app.iap

import ao.FlowCollector
import billing.iap.Purchase2
import app.logging.AppLogger
import xk.Continuation

class SetCollector<T>(@JvmField val observer: PurchasesObserver) : FlowCollector<T> {
    override fun emit(value: T, continuation: Continuation<*>?): Any? {
        val set: Set<*>? = value as Set<*>?
        AppLogger.info("IapPurchasesObserver", "newSetOfIapPurchases: $set")
        @Suppress("UNCHECKED_CAST")
        observer.purchasesFlow.value = set as Set<Purchase2>?
        return Unit
    }
}
