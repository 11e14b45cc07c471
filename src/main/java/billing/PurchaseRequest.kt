package billing

import billing.iap.IapProduct as Product
import com.android.billingclient.api.ProductDetails
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity.PurchaseListener

/**
 * Describes one purchase: the product, its Play Billing details and the offer token to buy.
 */
class PurchaseRequest(val offer: Product, val productDetails: ProductDetails, val offerToken: String, val callback: PurchaseListener)
