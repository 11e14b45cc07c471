package billing

import app.di2.Result
import app.di2.Success
import app.logging.Logger
import billing.iap.ProductType
import com.android.billingclient.api.Purchase

/**
 * Handles the purchases returned by queryPurchasesAsync for [productType], publishes the
 * granted purchases to the matching state and returns the [HandlePurchasesResult] as a [Success].
 */
internal suspend fun GoogleIapProvider.queryPurchasesBlock(productType: ProductType,
  purchases: List<Purchase>): Result<HandlePurchasesResult, Throwable> {

    // Purchases are handled before any state is written, so the state receives grantedPurchases,
    // not the raw list.
    val data = handlePurchases(productType, purchases)

    Logger.info("GoogleIapProvider", "queryPurchasesAsync $productType. Result ${data.describe()}")

    // Each product type writes only its own state, so a subscription query leaves consumable
    // purchases untouched.
    when (productType) {
      ProductType.SUBSCRIPTION -> subscriptionPurchasesState.value = data.grantedPurchases
      ProductType.CONSUMABLE -> consumablePurchasesState.value = data.grantedPurchases
    }
    return Success(data)
}
