package billing

import billing.iap.ProductType
import billing.iap.IapPurchase as Purchase2
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts the subscription purchases (first list) and the consumable purchases (second list)
 * into [Purchase2] models and emits them together as a single [List].
 */
internal suspend fun FlowCollector<List<Purchase2>>.combinePurchases(
  purchases: Array<List<Purchase>>,
) {

  // Filled in array order, so subscriptions always come before consumables in the emitted list.
  val combinedPurchases = mutableListOf<Purchase2>()

  for (iterator in purchases.withIndex()) {
    // Only indexes 0 and 1 are read; any further lists in the array are ignored.
    when (iterator.index) {
      0 -> {
        val subscriptionPurchasesList = iterator.value
        if (subscriptionPurchasesList.isNotEmpty()) {
          subscriptionPurchasesList.forEach { purchase ->
            combinedPurchases.add(purchase.toPurchaseModel(ProductType.SUBSCRIPTION))
          }
        }
      }
      1 -> {
        val consumablePurchasesList = iterator.value
        if (consumablePurchasesList.isNotEmpty()) {
          consumablePurchasesList.forEach { purchase ->
            combinedPurchases.add(purchase.toPurchaseModel(ProductType.CONSUMABLE))
          }
        }
      }
    }
  }

  // Emits exactly once, even when both lists are empty, so collectors then receive an empty list.
  emit(combinedPurchases)

}
