package iap

import ao.l_2
import app.di2.Result
import billing.GoogleIapProvider
import billing.iap.Product
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity

/**
 * Provides the billing methods GoPremium Activity needs.
 */
interface GoPremiumBillingClient {

    fun getScope(): l_2

    /**
     * Indicate whether billing client is ready.
     *
     * @return whether billing client is ready.
     */
    fun isBillingReady(): Boolean

    /**
     * Instruct billing client to refresh.
     */
    fun refresh()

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
