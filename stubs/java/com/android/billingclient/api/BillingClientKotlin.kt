// A plain stand-in for the Kotlin extensions of Google Play Billing (billing-ktx,
// com.android.billingclient.api), not the real library. Each answers from StandInPlayStore.
package com.android.billingclient.api

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

/**
 * Holds only the BillingResult; the library's ConsumeResult also carries the purchase token.
 */
class ConsumeResult(val billingResult: BillingResult)

private fun BillingClient.result(): BillingResult =
    if (isReady) BillingResult(BillingClient.BillingResponseCode.OK, "")
    else BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "not connected")

/**
 * Answers at once from StandInPlayStore instead of asking Google Play, as the library does.
 */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val result = result()
    val purchases = if (result.responseCode == BillingClient.BillingResponseCode.OK) {
        StandInPlayStore.purchasesOfType(params.productType)
    } else emptyList()
    return PurchasesResult(result, purchases)
}

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val result = result()
    if (result.responseCode != BillingClient.BillingResponseCode.OK) return ProductDetailsResult(result, null)
    return ProductDetailsResult(result, params.productList.mapNotNull { StandInPlayStore.details(it.productId, it.productType) })
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val result = result()
    if (result.responseCode == BillingClient.BillingResponseCode.OK) StandInPlayStore.acknowledge(params.purchaseToken)
    return result
}

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val result = result()
    if (result.responseCode == BillingClient.BillingResponseCode.OK) StandInPlayStore.consume(params.purchaseToken)
    return ConsumeResult(result)
}
