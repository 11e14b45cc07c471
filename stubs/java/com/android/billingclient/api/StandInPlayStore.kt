// Not part of Google Play Billing: the catalogue and purchase list behind this machine's plain billing
// stand-in. It lists one product, the yearly subscription app_guida_annuale, with a price; it holds no
// purchase. Only a test's own call to testPurchase adds one; no code in src/main calls it.
package com.android.billingclient.api

import androidx.annotation.VisibleForTesting

object StandInPlayStore {

    private const val YEARLY_ID = "app_guida_annuale"

    private val purchases = ArrayList<Pair<String, Purchase>>()

    internal fun details(productId: String, productType: String): ProductDetails? =
        if (productId == YEARLY_ID && productType == BillingClient.ProductType.SUBS) {
            val phase = ProductDetails.PricingPhase(9_990_000L, "EUR", "P1Y")
            ProductDetails(
                YEARLY_ID,
                listOf(ProductDetails.SubscriptionOfferDetails("annuale", null, "stand-in-offer-token", ProductDetails.PricingPhases(listOf(phase)))),
                null
            )
        } else null

    @Synchronized
    internal fun purchasesOfType(productType: String): List<Purchase> =
        purchases.filter { it.first == productType }.map { it.second }

    @Synchronized
    internal fun acknowledge(token: String) {
        purchases.forEach { if (it.second.purchaseToken == token) it.second.isAcknowledged = true }
    }

    @Synchronized
    internal fun consume(token: String) {
        purchases.removeAll { it.second.purchaseToken == token }
    }

    /** Test hook: adds a paid purchase of [productId] of [productType] ("subs" or "inapp"). */
    @VisibleForTesting
    @JvmStatic
    @Synchronized
    fun testPurchase(productId: String, productType: String = BillingClient.ProductType.SUBS) {
        purchases.add(productType to Purchase(arrayListOf(productId), "test-token-${purchases.size}", System.currentTimeMillis(), true))
    }

    /** Test hook: removes every purchase again. */
    @VisibleForTesting
    @JvmStatic
    @Synchronized
    fun clearTestPurchases() {
        purchases.clear()
    }
}
