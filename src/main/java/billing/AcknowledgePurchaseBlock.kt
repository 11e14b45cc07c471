package billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase

/**
 * Acknowledges a purchase with the parameters built from [builder] and returns the
 * [BillingResult] of the acknowledgement.
 */
internal suspend fun GoogleIapProvider.acknowledgePurchaseBlock(
  builder: AcknowledgePurchaseParams.Builder,
): BillingResult {
    val params = builder.build()
    // The suspending extension waits until the billing client reports the acknowledgement result.
    return client.acknowledgePurchase(params)
}
