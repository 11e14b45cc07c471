package billing

import android.util.Log
import app.logging.Logger
import billing.iap.IapBasePlan as BasePlan
import billing.iap.IapOffer as Offer
import billing.iap.IapPricePhase as PricePhase
import billing.iap.IapProduct as Product
import billing.iap.ProductType
import billing.iap.IapPurchase as Purchase2
import billing.iap.PurchaseType
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import iap.IapProviderException
import java.util.Currency

/**
 * Logs [message] at warning level; Logger itself has debug, info and error only.
 */
internal fun Logger.warn(tag: String, message: String) = log(tag, Log.WARN, message)

/**
 * Returns a readable description for [BillingResult]s being debugged
 */
internal fun BillingResult.describe(): String {
  // Known codes are named so logs read without looking up integers; unknown codes print the raw
  // value. The debug message is appended unchanged.
  return when (responseCode) {
    BillingResponseCode.ERROR -> "Billing result is ERROR ${debugMessage}"
    BillingResponseCode.ITEM_ALREADY_OWNED -> "Billing result is ITEM_ALREADY_OWNED ${debugMessage}"
    BillingResponseCode.ITEM_UNAVAILABLE -> "Billing result is ITEM_UNAVAILABLE ${debugMessage}"
    BillingResponseCode.BILLING_UNAVAILABLE -> "Billing result is BILLING_UNAVAILABLE ${debugMessage}"
    BillingResponseCode.DEVELOPER_ERROR -> "Billing result is DEVELOPER_ERROR ${debugMessage}"
    BillingResponseCode.FEATURE_NOT_SUPPORTED -> "Billing result is FEATURE_NOT_SUPPORTED ${debugMessage}"
    BillingResponseCode.OK -> "Billing result is OK ${debugMessage}"
    BillingResponseCode.ITEM_NOT_OWNED -> "Billing result is ITEM_NOT_OWNED ${debugMessage}"
    BillingResponseCode.SERVICE_DISCONNECTED -> "Billing result is SERVICE_DISCONNECTED ${debugMessage}"
    BillingResponseCode.SERVICE_TIMEOUT -> "Billing result is SERVICE_TIMEOUT ${debugMessage}"
    BillingResponseCode.SERVICE_UNAVAILABLE -> "Billing result is SERVICE_UNAVAILABLE ${debugMessage}"
    BillingResponseCode.USER_CANCELED -> "Billing result is USER_CANCELED ${debugMessage}"
    else -> "Billing result is unhandled (${responseCode}) ${debugMessage}"
  }
}

/**
 * Maps a [BillingResult] to a throwable for when a billing operation has an error
 */
internal fun BillingResult.toThrowable(): Throwable {
  // Each listed code maps to a shared IapProviderException value. Unlisted codes, OK included,
  // become a plain Throwable with the raw code, for example "Billing Result response code 0".
  return when (responseCode) {
    BillingResponseCode.BILLING_UNAVAILABLE -> IapProviderException.IapProviderBillingUnavailable
    BillingResponseCode.DEVELOPER_ERROR -> IapProviderException.IapProviderDeveloperError
    BillingResponseCode.ERROR -> IapProviderException.IapProviderError
    BillingResponseCode.FEATURE_NOT_SUPPORTED -> IapProviderException.IapProviderFeatureNotSupported
    BillingResponseCode.ITEM_ALREADY_OWNED -> IapProviderException.IapProviderProductAlreadyOwned
    BillingResponseCode.ITEM_NOT_OWNED -> IapProviderException.IapProviderProductNotOwned
    BillingResponseCode.ITEM_UNAVAILABLE -> IapProviderException.IapProviderProductUnavailable
    BillingResponseCode.SERVICE_DISCONNECTED -> IapProviderException.IapProviderServiceDisconnected
    BillingResponseCode.SERVICE_TIMEOUT -> IapProviderException.IapProviderServiceTimeout
    BillingResponseCode.SERVICE_UNAVAILABLE -> IapProviderException.IapProviderServiceUnavailable
    BillingResponseCode.USER_CANCELED -> IapProviderException.IapProviderUserCancelled
    else -> Throwable("Billing Result response code $responseCode")
  }
}

/**
 * Returns an String value for a given purchase
 */
internal fun Purchase.describe(): String {
    // Single-line summary for logs; fields print as raw values, so state appears as the integer
    // purchase state.
    return "Purchase(id=${joinSkus()}, " +
      "state=${this.purchaseState}, " +
      "time=$purchaseTime, " +
      "autoRen=$isAutoRenewing, " +
      "isAcknowledged=$isAcknowledged, " +
      "token=$purchaseToken)"
}

/**
 * Returns the product id taken from the SKUs of a purchase, or an empty string when there is none.
 */
internal fun Purchase.joinSkus(): String {
  // A null from firstOrNull becomes an empty string, so the returned id is never null.
  return skus.firstOrNull() ?: ""
}

/**
 * Maps Google `Purchase`s from the Billing API to the [Purchase2] model class.
 */
internal fun Purchase.toPurchaseModel(productType: ProductType): Purchase2 {
  val productId = joinSkus()

  // Only subscriptions carry purchase time and auto-renew status; consumables map to the single
  // Consumable value.
  val type = when (productType) {
    ProductType.SUBSCRIPTION -> {
      PurchaseType.Subscription(this.purchaseTime, this.isAutoRenewing)
    }
    ProductType.CONSUMABLE -> PurchaseType.Consumable
  }

  // The model is built even when productId is empty.
  return Purchase2(productId, type)
}

/**
 * Maps Play Billing [ProductDetails] to the [Product] model. A subscription gets one base plan per
 * offer entry without an offer id, each with the offers built on it; a one-time product gets a
 * single base plan with one price phase and no billing period.
 */
internal fun ProductDetails.toPurchaseModel(productType: ProductType): Product {
  // An empty currency code falls back to euro.
  fun currencyOf(code: String) = if (code.isEmpty()) Currency.getInstance("EUR") else Currency.getInstance(code)
  return when (productType) {
    ProductType.SUBSCRIPTION -> {
      val basePlans = LinkedHashSet<BasePlan>()
      val offers = LinkedHashSet<Offer>()
      for (offerDetails in subscriptionOfferDetails!!) {
        val pricePhases = offerDetails.pricingPhases.pricingPhaseList.map {
          PricePhase(it.priceAmountMicros, currencyOf(it.priceCurrencyCode), it.billingPeriod)
        }
        val offerId = offerDetails.offerId
        if (!offerId.isNullOrEmpty()) {
          offers.add(Offer(offerDetails.basePlanId, offerId, offerDetails.offerToken, pricePhases))
        } else {
          basePlans.add(BasePlan(offerDetails.basePlanId, offerDetails.offerToken, pricePhases))
        }
      }
      Product(productId, productType, basePlans.map { basePlan -> basePlan.copy(offers = offers.filter { it.basePlanId == basePlan.id }) })
    }
    ProductType.CONSUMABLE -> {
      val offerDetails = oneTimePurchaseOfferDetails!!
      val pricePhases = listOf(PricePhase(offerDetails.priceAmountMicros, currencyOf(offerDetails.priceCurrencyCode), ""))
      Product(productId, productType, listOf(BasePlan("", "", pricePhases)))
    }
  }
}
