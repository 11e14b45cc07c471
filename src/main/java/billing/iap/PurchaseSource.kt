/*
 * Contract for a source that streams the current purchase set and can be asked to refresh it.
 */
package billing.iap

import kotlinx.coroutines.flow.Flow

public interface PurchaseSource {

    public fun observePurchases(): Flow<Set<IapPurchase>>

    public fun refresh()
}
