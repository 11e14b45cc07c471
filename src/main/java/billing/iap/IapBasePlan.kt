/*
 * Holds one base plan's id, token, price phases and offers.
 */
package billing.iap

import java.util.Currency

data class IapBasePlan(
    val id: String,
    val token: String,
    val pricePhases: List<IapPricePhase>,
    val offers: List<IapOffer> = emptyList()
) {

    /**
     * Taken from the first phase, so an empty pricePhases throws at construction.
     */
    val currency: Currency = pricePhases.first().currency

}
