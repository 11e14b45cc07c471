/*
 * Acts as a purchase source that merges purchases from its billing-ready clients. Construction
 * launches a collector that writes each merged set into purchasesFlow. Observers read that set
 * back, with the initial null left out.
 */
package app.iap

import billing.iap.IapPurchase as Purchase2
import billing.iap.PurchaseSource
import iap.GoPremiumBillingClient
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PurchasesObserver(@JvmField val scope: CoroutineScope, purchases: Set<GoPremiumBillingClient>) : PurchaseSource {

    @JvmField
    val purchases: Set<GoPremiumBillingClient> = purchases

    /**
     * Starts as null and is replaced by each merged set the launched collector writes.
     */
    @JvmField
    val purchasesFlow: MutableStateFlow<Set<Purchase2>?> = MutableStateFlow(null)

    init {
        Logger.debug("IapPurchasesObserver", "init")
        scope.launch(block = IapPurchasesObserverCollector(this))
    }

    /**
     * Only clients whose billing is ready are asked to refresh.
     */
    override fun refresh() {
        Logger.info("IapPurchasesObserver", "fetchPurchases")
        purchases
            .filter { it.isBillingReady() }
            .forEach { it.refresh() }
    }

    override fun observePurchases(): Flow<Set<Purchase2>> {
        return purchasesFlow.asStateFlow().filterNotNull()
    }
}
