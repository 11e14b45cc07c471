package billing.iap

import ao.c_2

public interface PurchaseSource {

    /**
     * Emits whole sets; IapPurchase equality decides which purchases count as duplicates.
     */
    public fun observePurchases(): c_2<Set<IapPurchase>>

    public fun refresh()
}
