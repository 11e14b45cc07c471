package billing

import billing.iap.ProductType
import billing.iap.Purchase2
import billing.iap.PurchaseType
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import iap.IapProviderException
import tk.v_2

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
    BillingResponseCode.BILLING_UNAVAILABLE -> IapProviderException.BillingUnavailable
    BillingResponseCode.DEVELOPER_ERROR -> IapProviderException.DeveloperError
    BillingResponseCode.ERROR -> IapProviderException.ProviderError
    BillingResponseCode.FEATURE_NOT_SUPPORTED -> IapProviderException.FeatureNotSupported
    BillingResponseCode.ITEM_ALREADY_OWNED -> IapProviderException.ProductAlreadyOwned
    BillingResponseCode.ITEM_NOT_OWNED -> IapProviderException.ProductNotOwned
    BillingResponseCode.ITEM_UNAVAILABLE -> IapProviderException.ProductUnavailable
    BillingResponseCode.SERVICE_DISCONNECTED -> IapProviderException.ServiceDisconnected
    BillingResponseCode.SERVICE_TIMEOUT -> IapProviderException.ServiceTimeout
    BillingResponseCode.SERVICE_UNAVAILABLE -> IapProviderException.ServiceUnavailable
    BillingResponseCode.USER_CANCELED -> IapProviderException.UserCancelled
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
  // A null from v_2.B0 becomes an empty string, so the returned id is never null.
  return v_2.B0(skus) ?: ""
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
