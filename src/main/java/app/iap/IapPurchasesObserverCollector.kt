package app.iap

import billing.iap.IapPurchase as Purchase2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combineTransform

/**
 * The coroutine the purchases observer launches: it combines the purchases of its clients and
 * publishes each merged set.
 */
class IapPurchasesObserverCollector(
    @JvmField val observer: PurchasesObserver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only clients that are billing-ready at start contribute flows. The list is taken
        // once, so clients that become ready later are not included.
        val flowArr = observer.purchases
            .filter { it.isBillingReady() }
            .map { it.observePurchases() }
            .toList()
            .toTypedArray()
        val dVar = SetCollector<Set<Purchase2>>(observer)
        val transform = CombinedFlowCollector()
        combineTransform(flowArr.asList()) { values -> transform(this, values) }.collect(dVar)
    }
}
