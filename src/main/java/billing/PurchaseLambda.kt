/*
 * A one-argument callback whose kind picks a job. Kind 0 reacts to a billing result, kind 1 builds
 * a combined subscription status stream, and kind 2 opens the store's subscription page. Any other
 * kind maps a matchday id to filter data. Payload and argument are cast per kind, so a pair that
 * does not match its kind throws ClassCastException.
 */
package billing

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.asLiveData
import androidx.lifecycle.c1_2
import app.di2.combineLatest
import app.logging.Logger
import app.mapping.FilterMapper
import app.mapping.StatusCombiner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity
import infographic2.InfographicViewModel
import kotlinx.coroutines.launch
import subscription.SubscriptionStatusMediator

class PurchaseLambda(val kind: Int, val payload: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                payload as GoogleIapProvider
                val responseCode = (p1 as BillingResult).responseCode
                // Only USER_CANCELED goes to the cancel notifier. Every other response code is
                // logged with its description and passed to the error notifier. Both notifiers run
                // on the listener dispatcher.
                when (responseCode) {
                    BillingClient.BillingResponseCode.USER_CANCELED -> {
                        Logger.error("GoogleIapProvider", "purchasesUpdatedListener cancelled by user")
                        payload.scope.launch(
                                payload.listenerDispatcher,
                                block = PurchaseCancelledNotifier(payload)
                        )
                    }
                    else -> {
                        val errorText = p1.describeResult()
                        Logger.error("GoogleIapProvider", "purchasesUpdatedListener completed with error: $errorText")
                        payload.scope.launch(
                                payload.listenerDispatcher,
                                block = PurchaseErrorNotifier(payload, p1)
                        )
                    }
                }
                Unit
            }
            1 -> {
                payload as SubscriptionStatusMediator
                val liveData = payload.dataRepository.liveData
                val purchases = payload.iapProvider.purchasesFlow().asLiveData()
                // The repository LiveData and the purchases flow, turned into LiveData, are merged
                // by combineLatest through a StatusCombiner bound to the mediator.
                combineLatest(liveData, purchases, StatusCombiner(0, payload))
            }
            2 -> {
                payload as GoPremiumActivity
                with(payload) {
                    // reading the view model initializes it
                    viewModel
                    // The sku is fixed and the package is the activity's own, so the page always
                    // targets this app. startActivity throws ActivityNotFoundException if no app
                    // handles the view intent.
                    val url = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s".format("app_guida_annuale", packageName)
                    Intent(Intent.ACTION_VIEW).run {
                        this.data = Uri.parse(url)
                        startActivity(this)
                    }
                }
                Unit
            }
            else -> {
                payload as InfographicViewModel
                p1 as Long?
                p1?.toLong()?.let { matchdayId ->
                    val filterOptions = payload.filterOptions
                    // A null id returns null. Otherwise the filter repository's LiveData goes to
                    // c1_2.b with a FilterMapper bound to that id.
                    c1_2.b(filterOptions.repository.liveData, FilterMapper(filterOptions, matchdayId))
                }
            }
        }
    }
}
