package billing

import app.di2.Failure
import app.di2.Result
import app.logging.Logger
import billing.iap.ProductType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Logs a failed queryPurchasesAsync for [productType], sets an empty purchase list on the
 * matching state when it has no value yet and returns the mapped error as a [Failure].
 */
internal suspend fun GoogleIapProvider.queryPurchasesErrorBlock(result: BillingResult,
  productType: ProductType): Result<HandlePurchasesResult, Throwable> {

    Logger.error("GoogleIapProvider","queryPurchasesAsync $productType completed with error: ${result.describe()}")

    when (productType) {
      ProductType.SUBSCRIPTION -> {
        // Earlier purchases are kept on failure; only a still-null state is set to empty, so it
        // leaves null after the first query either way.
        if (subscriptionPurchasesState.value == null) {
          subscriptionPurchasesState.value = listOf<Purchase>()
        }
      }
      ProductType.CONSUMABLE -> {
        if (consumablePurchasesState.value == null) {
          consumablePurchasesState.value = listOf<Purchase>()
        }
      }
    }

    // The mapped error lets callers tell cancellation, disconnection and similar cases apart.
    return Failure(result.toThrowable())
}
