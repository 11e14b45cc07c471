// A plain stand-in for Google Play Billing's BillingClient (com.android.billingclient.api), not the real
// library, which no registry here serves. Only the members the app calls. It connects at once, lists the
// product app_guida_annuale with a price (see StandInPlayStore), and answers every purchase flow as not
// paid: no purchase ever comes from it unless a test's own call adds one (StandInPlayStore.testPurchase).
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object ConnectionState {
        const val DISCONNECTED = 0
        const val CONNECTING = 1
        const val CONNECTED = 2
        const val CLOSED = 3
    }

    class Builder internal constructor(@Suppress("unused") private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun enablePendingPurchases(params: PendingPurchasesParams): Builder = this

        fun build(): BillingClient = BillingClient(listener)
    }

    var connectionState: Int = ConnectionState.DISCONNECTED
        private set

    val isReady: Boolean
        get() = connectionState == ConnectionState.CONNECTED

    /** Connects at once and reports OK. */
    fun startConnection(listener: BillingClientStateListener) {
        connectionState = ConnectionState.CONNECTED
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, ""))
    }

    /**
     * Opens no payment sheet: the flow is reported to the PurchasesUpdatedListener, on the main
     * thread, as closed without paying (USER_CANCELED, no purchases).
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "not connected")
        Handler(Looper.getMainLooper()).post {
            listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "stand-in: not paid"), null)
        }
        return BillingResult(BillingResponseCode.OK, "")
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

class BillingResult(val responseCode: Int, val debugMessage: String) {
    override fun toString() = "BillingResult(responseCode=$responseCode, debugMessage=$debugMessage)"
}
