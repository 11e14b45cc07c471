package billing

import org.robolectric.RuntimeEnvironment
import app.iap.CombinedFlowCollector
import app.premium.ContextPremiumChecker
import billing.iap.IapPurchase
import billing.iap.ProductType
import billing.iap.PurchaseType
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.StandInPlayStore
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import iap.IapProviderException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.app.Application
import android.os.Looper

/**
 * The billing rules GoogleIapProvider applies, run on the Play Billing stand-in: the yearly
 * product and its price, purchases mapped to the app's model, errors mapped to IapProviderException.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingUtilsTest {

    private val context = RuntimeEnvironment.getApplication()
    private var updates = mutableListOf<Pair<Int, List<Purchase>?>>()

    private fun connectedClient(): BillingClient {
        val client = BillingClient.newBuilder(context).setListener { result, purchases -> updates.add(result.responseCode to purchases) }.build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })
        return client
    }

    /** Subscriptions and consumables of the store, as GoogleIapProvider publishes them. */
    private fun purchaseModels(client: BillingClient): List<IapPurchase> = runBlocking {
        val lists = arrayOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP).map {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(it).build()).purchasesList
        }
        flow<List<IapPurchase>> { combinePurchases(lists.toTypedArray()) }.toList().single()
    }

    @After
    fun clear() = StandInPlayStore.clearTestPurchases()

    @Test
    fun yearlyProductIsListedWithItsPriceWhenPlayServicesAreThere() = runBlocking {
        // ContextPremiumChecker is the gate GoogleIapProvider reads before it starts billing
        assertTrue(ContextPremiumChecker(context).isPremium())
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId("app_guida_annuale").setProductType(BillingClient.ProductType.SUBS).build()
        val details = connectedClient()
            .queryProductDetails(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build())
            .productDetailsList!!.single()

        val model = details.toPurchaseModel(ProductType.SUBSCRIPTION)

        assertEquals("app_guida_annuale", model.id)
        assertTrue(model.finalPriceMicros > 0)
        assertFalse(model.isDiscounted)
        assertEquals(model.basePlans.first().token, model.token)
    }

    @Test
    fun purchaseFlowStaysUnpaidSoNoPurchaseIsPublished() {
        val client = connectedClient()
        client.launchBillingFlow(android.app.Activity(), BillingFlowParams.newBuilder().build())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(BillingClient.BillingResponseCode.USER_CANCELED to null), updates)
        assertEquals(emptyList<IapPurchase>(), purchaseModels(client))
    }

    @Test
    fun testsOwnPurchaseIsPublishedAsTheYearlySubscription() {
        StandInPlayStore.testPurchase("app_guida_annuale")

        val purchase = purchaseModels(connectedClient()).single()

        assertEquals("app_guida_annuale", purchase.iapProductId)
        assertTrue((purchase.type as PurchaseType.Subscription).isAutoRenewing)
    }

    @Test
    fun purchasesOfAllClientsAreMergedWithoutDuplicates() = runBlocking {
        val a = IapPurchase("a", PurchaseType.Consumable)
        val b = IapPurchase("b", PurchaseType.Consumable)
        val c = IapPurchase("c", PurchaseType.Consumable)
        val merged = mutableListOf<Set<IapPurchase>>()

        CombinedFlowCollector().invoke(FlowCollector { merged.add(it) }, arrayOf(setOf(a, b), setOf(b, c)))

        assertEquals(listOf(a, b, c), merged.single().toList())
    }

    @Test
    fun billingErrorsMapToProviderExceptions() {
        assertEquals(IapProviderException.IapProviderUserCancelled, BillingResult(BillingClient.BillingResponseCode.USER_CANCELED, "").toThrowable())
        assertEquals("Billing Result response code 0", BillingResult(BillingClient.BillingResponseCode.OK, "").toThrowable().message)
    }
}
