/*
 * Separates subscriptions, which carry purchase time and auto-renew flag, from consumables.
 */
package billing.iap

sealed interface PurchaseType {

    data class Subscription(
        val purchaseTime: Long,
        val isAutoRenewing: Boolean
    ) : PurchaseType

    /**
     * A single object, so every Consumable is the same instance; its equality, fixed hash and name
     * make it behave like a value in sets and logs.
     */
    object Consumable : PurchaseType {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Consumable
        }

        override fun hashCode(): Int = 987380166

        override fun toString() = "Consumable"
    }
}
