package billing

import android.app.Application
import android.os.Looper
import app.di2.Success
import app.iap.PurchasesObserver
import app.premium.ContextPremiumChecker
import billing.iap.IapPurchase
import com.android.billingclient.api.StandInPlayStore
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity
import iap.GoPremiumBillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * GoogleIapProvider on the Play Billing stand-in: the yearly product is listed with its price, a
 * purchase flow stays unpaid, and only a test's own purchase is published to the purchases observer.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleIapProviderTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private fun provider() = GoogleIapProvider(
        RuntimeEnvironment.getApplication(), scope, Dispatchers.IO, Dispatchers.Unconfined,
        setOf("app_guida_annuale"), emptySet(), ContextPremiumChecker(RuntimeEnvironment.getApplication())
    )

    private fun purchasesSeenByTheApp(provider: GoogleIapProvider): Set<IapPurchase> = runBlocking {
        withTimeout(5000) { PurchasesObserver(scope, setOf(provider)).observePurchases().first() }
    }

    @After
    fun tearDown() {
        scope.cancel()
        StandInPlayStore.clearTestPurchases()
    }

    @Test
    fun purchaseOfTheYearlyProductStaysUnpaid() {
        val provider = provider()
        val product = (runBlocking { provider.fetchProducts() } as Success).value.single()
        assertEquals("app_guida_annuale", product.id)
        val outcome = mutableListOf<String>()
        val activity = Robolectric.buildActivity(GoPremiumActivity::class.java).setup().get()

        provider.launchPurchase(activity, product, object : GoPremiumActivity.PurchaseListener {
            override fun onPurchaseFlowCompleted(provider: GoPremiumBillingClient, purchases: List<IapPurchase>) { outcome += "completed $purchases" }
            override fun onPurchaseFlowCanceled(provider: GoPremiumBillingClient) { outcome += "canceled" }
            override fun onPurchaseFlowFailed(provider: GoPremiumBillingClient, error: Throwable) { outcome += "failed" }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (outcome.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(listOf("canceled"), outcome)
        assertEquals(emptySet<IapPurchase>(), purchasesSeenByTheApp(provider))
    }

    @Test
    fun testsOwnPurchaseReachesThePurchasesObserver() {
        StandInPlayStore.testPurchase("app_guida_annuale")

        assertEquals(listOf("app_guida_annuale"), purchasesSeenByTheApp(provider()).map { it.iapProductId })
    }
}
