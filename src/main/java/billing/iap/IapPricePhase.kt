/*
 * One price step: amount in micros, currency and duration text.
 */
package billing.iap

import java.util.Currency

data class IapPricePhase(
    val priceAmountMicros: Long,
    val currency: Currency,
    val duration: String
)
