package billing

import billing.iap.Product
import com.android.billingclient.api.ProductDetails
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity.PurchaseListener

/**
 * Describes one purchase; offer and productDetails may be null, selectedOfferToken may not.
 */
class PurchaseRequest(val offer: Product?, val productDetails: ProductDetails?, val selectedOfferToken: String, val callback: PurchaseListener)
