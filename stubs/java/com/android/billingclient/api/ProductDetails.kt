// A plain stand-in for Google Play Billing's ProductDetails and Purchase (com.android.billingclient.api),
// not the real library. Only the members the app reads.
package com.android.billingclient.api

class ProductDetails internal constructor(
    val productId: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
) {
    class SubscriptionOfferDetails internal constructor(
        val basePlanId: String,
        val offerId: String?,
        val offerToken: String,
        val pricingPhases: PricingPhases,
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String,
    )

    class OneTimePurchaseOfferDetails internal constructor(
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
    )
}

class Purchase internal constructor(
    val skus: ArrayList<String>,
    val purchaseToken: String,
    val purchaseTime: Long,
    val isAutoRenewing: Boolean,
) {
    object PurchaseState {
        const val PURCHASED = 1
    }

    /**
     * Always PURCHASED here; the library's Purchase can also report PENDING, which this stub's
     * PurchaseState lacks.
     */
    val purchaseState: Int = PurchaseState.PURCHASED

    var isAcknowledged: Boolean = false
        internal set

    override fun toString() = "Purchase(skus=$skus, purchaseToken=$purchaseToken)"
}
