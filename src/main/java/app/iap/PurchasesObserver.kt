package app.iap

import a1.Extensions
import ao.Flow
import ao.MutableStateFlow
import ao.ReadOnlyStateFlow
import ao.StateFlows
import billing.iap.Purchase2
import billing.iap.PurchaseSource
import iap.GoPremiumBillingClient
import app.logging.AppLogger
import xa.ImmutableSet
import xn.CoroutineScope
import z8.FlowOperators

/**
 * Merges purchases from all billing clients into one state flow. Collection starts in init on the
 * given scope.
 */
class PurchasesObserver(@JvmField val scope: CoroutineScope, purchases: ImmutableSet<GoPremiumBillingClient>) : PurchaseSource {

    @JvmField
    val purchases: Set<GoPremiumBillingClient> = purchases

    @JvmField
    val purchasesFlow: MutableStateFlow<Set<Purchase2>?> = StateFlows.create(null)

    init {
        AppLogger.debug("IapPurchasesObserver", "init")
        Extensions.launch(scope, null, IapPurchasesObserverCollector(this, null), 3)
    }

    override fun refresh() {
        AppLogger.info("IapPurchasesObserver", "fetchPurchases")
        // Only billing-ready clients are refreshed.
        purchases
            .filter { it.isBillingReady() }
            .forEach { it.refresh() }
    }

    override fun observePurchases(): Flow<Set<Purchase2>> {
        // Nulls are filtered out, so subscribers see only sets from the first emission onward.
        return FlowOperators.filterNotNull(ReadOnlyStateFlow(purchasesFlow))
    }
}
