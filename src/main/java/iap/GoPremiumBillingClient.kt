package iap

import app.di2.Result
import billing.GoogleIapProvider
import billing.iap.IapProduct as Product
import billing.iap.PurchaseSource
import com.android.billingclient.api.Purchase
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity
import kotlinx.coroutines.flow.StateFlow

/**
 * Provides the billing methods GoPremium Activity needs.
 */
interface GoPremiumBillingClient : PurchaseSource {

    /**
     * The granted Play Billing purchases; null until they are known.
     */
    val purchases: StateFlow<Set<Purchase>?>

    /**
     * Indicate whether billing client is ready.
     *
     * @return whether billing client is ready.
     */
    fun isBillingReady(): Boolean

    /**
     * Instruct billing client to refresh.
     */
    override fun refresh()

    /**
     * Instruct billing client to query the [Product]s available.
     *
     * @return list of [Product]
     */
    suspend fun fetchProducts(): Result<List<Product>, Throwable>

    /**
     * Instruct billing client to launch billing flow for a given [GoPremiumActivity] and a product.
     */
    fun launchPurchase(activity: GoPremiumActivity, product: Product, listener: GoPremiumActivity.PurchaseListener)

    /**
     * Callback for [GoPremiumBillingClient] events.
     */
    interface BillingCallback {

        // Products arrive as ArrayList<*>, so the element type is unchecked and receivers must
        // cast each entry themselves.
        fun onRestored(provider: GoogleIapProvider, products: ArrayList<*>)

        // Carries only the provider, not the purchased product.
        fun onPurchased(provider: GoogleIapProvider)

        // Receives the failing client as well as the error.
        fun onError(client: GoPremiumBillingClient, error: Throwable)

    }
}
