/*
 * Describes a purchasable product and derives its prices, currency and token from the first base
 * plan, and from that plan's first offer when it has one. Every derived value is computed at
 * construction, so an empty basePlans, offers-phase or pricePhases list throws
 * NoSuchElementException. The token is the first offer's token when there is one, otherwise the
 * base plan's token.
 */
package billing.iap

class IapProduct(
    val id: String,
    val type: ProductType,
    val basePlans: List<IapBasePlan>
) {
    val providerId = "GoogleIapProvider"

    /**
     * Only the first phase of the first base plan counts; other plans and phases are never
     * consulted.
     */
    val initialPriceMicros: Long = basePlans.first().pricePhases.first().priceAmountMicros

    /**
     * With no offers the final price equals the initial one; otherwise it is the first phase price
     * of the first offer.
     */
    val finalPriceMicros: Long = basePlans.first().offers.let {
        if (it.isEmpty()) {
            initialPriceMicros
        } else {
            it.first().pricePhases.first().priceAmountMicros
        }
    }

    /**
     * Example: initial 4,990,000 and final 2,990,000 micros gives true; a final of 5,990,000, or
     * one equal to the initial price, gives false.
     */
    val isDiscounted: Boolean = finalPriceMicros != initialPriceMicros && finalPriceMicros < initialPriceMicros

    val currency = basePlans.first().currency

    val token: String = basePlans.first().offers.let {
        if (it.isEmpty()) {
            basePlans.first().token
        } else {
            it.first().token
        }
    }


    /**
     * Prices and token are left out because they all follow from basePlans, and providerId is the
     * same for every instance.
     */
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is IapProduct) return false

        if (id        != other.id)        return false
        if (providerId != other.providerId) return false
        if (type      != other.type)      return false
        if (basePlans != other.basePlans) return false

        return true
    }

    /**
     * Combines the same four fields equals compares, using multiplier 31, so equal products hash
     * alike.
     */
    override fun hashCode() =
        (31 * ((31 * ((31 * id.hashCode()) + providerId.hashCode())) + type.hashCode())) + basePlans.hashCode()

    override fun toString() =
        "IapProduct(id=$id, providerId=$providerId, type=$type, basePlans=$basePlans)"

    companion object {
        /**
         * The id of the product whose purchase removes the ads: the yearly subscription.
         */
        const val NO_ADS = "app_guida_annuale"
    }
}
