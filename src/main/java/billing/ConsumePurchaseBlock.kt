package billing

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.consumePurchase

/**
 * Consumes a purchase with the given [params] and returns the [ConsumeResult] of the
 * consumption.
 */
internal suspend fun GoogleIapProvider.consumePurchaseBlock(
  params: ConsumeParams,
): ConsumeResult {
    // Suspends until the client reports back; the result holds the BillingResult and the purchase
    // token.
    return client.consumePurchase(params)
}
