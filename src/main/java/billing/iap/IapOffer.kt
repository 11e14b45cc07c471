/*
 * Holds one offer's ids, token and price phases for a base plan.
 */
package billing.iap

data class IapOffer(
    val basePlanId: String,
    val offerId: String,
    val token: String,
    val pricePhases: List<IapPricePhase>
)
