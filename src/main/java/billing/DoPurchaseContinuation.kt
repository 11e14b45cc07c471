package billing

import android.app.Activity
import app.di2.Failure
import app.di2.Success
import app.logging.Logger
import com.android.billingclient.api.BillingFlowParams

/**
 * Launches the Google Play billing flow for [purchaseRequest] once the billing service is
 * connected. When the flow cannot be launched the callback of the pending purchase is notified
 * with the error and the pending purchase is cleared.
 */
internal suspend fun GoogleIapProvider.doPurchase(
  activity: Activity,
  purchaseRequest: PurchaseRequest,
) {

  val result = doOnServiceConnected {
      val offerToken = purchaseRequest.offerToken
      // Exactly one product goes into the flow; the offer token selects which of its offers is
      // bought.
      val billingParamsBuilder: BillingFlowParams.ProductDetailsParams.Builder = BillingFlowParams.ProductDetailsParams.newBuilder()
        .setProductDetails(purchaseRequest.productDetails)
        .setOfferToken(offerToken)

      val billingParams = BillingFlowParams.newBuilder()
        .setProductDetailsParamsList(listOf(billingParamsBuilder.build()))
        .build()

      client.launchBillingFlow(activity, billingParams)

      // Success here means only that the launch call returned, not that anything was bought.
      Success(Unit)
    }

  when (result) {
    is Failure -> {
      Logger.error("GoogleIapProvider", "doPurchase unable to launchBillingFlow", result.error)
      // The callback is notified before pendingPurchase is cleared; swapping these steps would
      // lose the notification.
      pendingPurchase?.run {
        callback?.onPurchaseFlowFailed(this@doPurchase, result.error)
      }
      // Cleared even when there was no callback, so no stale request remains.
      pendingPurchase = null
    }
    is Success -> {
      Logger.info("GoogleIapProvider", "Purchase flow successfully launched!")
    }
  }
}
