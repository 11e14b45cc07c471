/*
 * Records a purchase of a product id together with its type. providerId and isDebugPurchase are
 * fixed values, so equality, hashing and text form in practice vary only with iapProductId and
 * type.
 */
package billing.iap

class IapPurchase(
        val iapProductId: String,
        val type: PurchaseType,
) {
    val providerId = "GoogleIapProvider"

    val isDebugPurchase: Boolean = false

    /**
     * Compares every field, matching hashCode's inputs so equal purchases hash alike and collapse
     * in the Set that PurchaseSource emits.
     */
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is IapPurchase) return false

        if (iapProductId != other.iapProductId) return false
        if (providerId != other.providerId) return false
        if (type != other.type) return false
        if (isDebugPurchase != other.isDebugPurchase) return false

        return true
    }

    override fun hashCode() : Int =
        (31 * ((31 * ((31 * iapProductId.hashCode()) + providerId.hashCode())) + type.hashCode())) + isDebugPurchase.hashCode()

    override fun toString(): String =
        "IapPurchase(iapProductId=$iapProductId, providerId=$providerId, type=$type, isDebugPurchase=$isDebugPurchase)"
}
