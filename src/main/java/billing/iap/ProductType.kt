package billing.iap

/**
 * The two kinds of product the billing provider sells: subscriptions are acknowledged, consumables
 * are consumed.
 */
enum class ProductType {
    SUBSCRIPTION,
    CONSUMABLE
}
