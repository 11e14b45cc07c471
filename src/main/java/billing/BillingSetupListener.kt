/*
 * Bridges the billing connection callbacks to a suspended caller: a finished setup resumes the
 * held continuation with its result, while a disconnect is only logged.
 */
package billing

import app.logging.Logger
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * BillingSetupListener is the bridge between Google SDK callback [BillingClientStateListener]
 * and Kotlin Coroutines.
 */
internal class BillingSetupListener(private val continuation: Continuation<BillingResult>) :
  BillingClientStateListener {
  override fun onBillingServiceDisconnected() {
    Logger.error("GoogleIapProvider", "onBillingServiceDisconnected")
  }

  override fun onBillingSetupFinished(result: BillingResult) {
    // A continuation may be resumed only once, so each listener serves a single setup.
    continuation.resume(result)
  }
}
