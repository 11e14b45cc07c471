/*
 * Wraps the Play Billing client to load product details, run purchase flows and keep track of
 * granted subscription and consumable purchases. Purchases are either loaded per type by
 * queryPurchasesOfType or delivered through purchasesListener. Both paths pass them through
 * handlePurchases, which acknowledges subscriptions and consumes consumables before the granted
 * ones go into the two per-type state flows. A collector started in init merges those flows into
 * purchases once both have been loaded. Queries and the purchase flow go through
 * doOnServiceConnected, which connects or recreates the client first. fetchProducts must run
 * before launchPurchase, because it fills the product-details cache that the purchase flow reads.
 */
package billing

import android.content.Context
import app.di2.Failure
import app.di2.Result
import app.di2.Success
import app.logging.Logger
import app.premium.PremiumChecker
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity
import billing.iap.IapProduct as Product
import billing.iap.IapPurchase
import billing.iap.ProductType
import iap.GoPremiumBillingClient
import iap.IapProviderException.IapProviderProductUnavailable as ProductUnavailable
import iap.IapProviderException.IapProviderServiceUnavailable as ServiceUnavailable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Products are queried only for ids in subscriptionsItemsId or consumableItemsId, and an empty set
 * skips the query for that type. Client work runs on ioDispatcher, and purchase-flow callbacks run
 * on mainDispatcher.
 */
class GoogleIapProvider(
    private val context: Context,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
    private val subscriptionsItemsId: Set<String>,
    private val consumableItemsId: Set<String>,
    mobileServices: PremiumChecker,
) : GoPremiumBillingClient {

    private val tag = "GoogleIapProvider"
    /**
     * Assigned only when available is true: once in init, and again by doOnServiceConnected when
     * the connection is CLOSED. doOnServiceConnected returns before reading it when available is
     * false.
     */
    internal lateinit var client: BillingClient
    /**
     * Read once at construction. True selects the connected path in init; false makes every
     * doOnServiceConnected call fail with ServiceUnavailable.
     */
    private val available: Boolean = mobileServices.isPremium()

    /**
     * null means this type has not been loaded yet, and both observePurchases and the merge in
     * init wait until both flows are non-null. A successful query replaces the list, while
     * purchasesListener appends to it.
     */
    internal val subscriptionPurchasesState = MutableStateFlow<List<Purchase>?>(null)
    val consumablePurchasesState = MutableStateFlow<List<Purchase>?>(null)

    /**
     * Stays null until both per-type lists are loaded. It becomes an empty set when billing is
     * unavailable or the first connection attempt fails first.
     */
    private val purchasesState = MutableStateFlow<Set<Purchase>?>(null)
    override val purchases: StateFlow<Set<Purchase>?>
        get() = purchasesState.asStateFlow()

    /**
     * The granted purchases as app models, subscriptions before consumables. Nothing is emitted
     * until both lists have been loaded.
     */
    override fun observePurchases(): Flow<Set<IapPurchase>> =
        combineTransform(
            subscriptionPurchasesState.filterNotNull(),
            consumablePurchasesState.filterNotNull()
        ) { subscriptions, consumables -> combinePurchases(arrayOf(subscriptions, consumables)) }
            .map { it.toSet() }

    /**
     * Filled by queryProducts, with each mapped product as the key. launchPurchase looks products
     * up here, so a product not returned by an earlier fetchProducts cannot be purchased.
     */
    private val productDetailsById =
        mutableMapOf<Product, ProductDetails>()

    private val purchasesListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            val request = pendingPurchase
            when {
                // An OK result with no pending request matches neither this branch nor the cancel
                // branch. It reaches the else branch, where pendingPurchase is null, so no
                // callback runs.
                billingResult.responseCode == BillingClient.BillingResponseCode.OK && request != null -> {
                    scope.launch(ioDispatcher) {
                        // A null purchase list is treated as empty, and handlePurchases answers
                        // that with two empty lists.
                        val result = handlePurchases(request.offer.type, purchases ?: emptyList())
                        Logger.info(
                            tag,
                            "purchasesUpdatedListener onSuccess ${request.offer.type}. Result ${result.describe()}"
                        )
                        val grantedPurchases = result.grantedPurchases
                        when (request.offer.type) {
                            ProductType.SUBSCRIPTION -> {
                                val current = subscriptionPurchasesState.value
                                // Appends rather than replaces: with two subscriptions already
                                // stored and one newly granted, the state holds three. If this
                                // type was never loaded, the granted list alone becomes the state,
                                // which lets the merged purchases emit once the other type is
                                // loaded too.
                                subscriptionPurchasesState.value =
                                    if (current != null) current + grantedPurchases else grantedPurchases
                            }

                            ProductType.CONSUMABLE -> {
                                val current = consumablePurchasesState.value
                                consumablePurchasesState.value =
                                    if (current != null) current + grantedPurchases else grantedPurchases
                            }
                        }
                        // The callback and the clearing of pendingPurchase run on mainDispatcher,
                        // as in the other two branches. Each branch clears pendingPurchase only
                        // after its callback has run; granted purchases are mapped with the
                        // captured request's offer type.
                        withContext(mainDispatcher) {
                            pendingPurchase?.callback?.onPurchaseFlowCompleted(
                                this@GoogleIapProvider,
                                result.grantedPurchases.map { it.toPurchaseModel(request.offer.type) }
                            )
                            pendingPurchase = null
                        }
                    }
                }

                // A cancel reports no purchases and leaves the state flows untouched.
                billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    scope.launch(mainDispatcher) {
                        pendingPurchase?.callback?.onPurchaseFlowCanceled(this@GoogleIapProvider)
                        pendingPurchase = null
                    }
                }

                else -> {
                    // Any other response code, including OK without a pending request, is turned
                    // into a Throwable by toThrowable and passed to the failure callback.
                    scope.launch(mainDispatcher) {
                        pendingPurchase?.callback?.onPurchaseFlowFailed(
                            this@GoogleIapProvider,
                            billingResult.toThrowable()
                        )
                        pendingPurchase = null
                    }
                }
            }
        }

    /**
     * Holds the running purchase query so that queryPurchases can skip starting a second one.
     */
    private var queryJob: Job? = null

    init {
        when {
            // Starts two coroutines: one keeps purchases in sync with the per-type lists, and the
            // other connects and runs the first query.
            available -> {
                client = createBillingClient()

                val subscriptionPurchases = subscriptionPurchasesState.asStateFlow().filterNotNull()
                val consumablePurchases = consumablePurchasesState.asStateFlow().filterNotNull()
                scope.launch(ioDispatcher) {
                    // combine waits for a value from both filtered flows, so purchases first
                    // changes once subscriptions and consumables have each been loaded. Every
                    // later change of either list re-emits the flattened set, and converting to a
                    // Set drops purchases equal to one already present.
                    combine(listOf(subscriptionPurchases, consumablePurchases)) { lists -> lists.flatMap { it } }
                        .collect { list ->
                            Logger.info(tag, "listOfIapPurchases changed: $list")
                            purchasesState.value = list.toSet()
                        }
                }

                scope.launch(ioDispatcher) {
                    // queryPurchases only launches the query job and returns, so this Success
                    // reports the connection, not the outcome of the query.
                    val result = doOnServiceConnected {
                        Logger.info(tag, "init service connected")
                        queryPurchases()
                        Success(Unit)
                    }
                    // Failure comes from the client not being ready after connecting. purchases is
                    // then set to an empty set, unless the merge above has already produced a
                    // value.
                    if (result is Failure) {
                        Logger.error(tag, "Inizializzo i purchases a empty a causa di un errore", result.error)
                        if (purchasesState.value == null) {
                            purchasesState.value = emptySet()
                        }
                    }
                }
            }

            else -> {
                Logger.warn(tag, "The provider is not available...there are no purchases to provide")
                // Without billing, purchases is empty from the start. The per-type flows stay
                // null, so observePurchases emits nothing.
                purchasesState.value = emptySet()
            }
        }
    }

    /**
     * Queries both purchase types again, unless a query job is still active.
     */
    override fun refresh() {
        Logger.info(tag, "refreshIapPurchases")
        queryPurchases()
    }

    /**
     * Reports the value fixed at construction, not the live connection state.
     */
    override fun isBillingReady(): Boolean = available

    /**
     * Subscriptions are queried first, and a failure there returns at once without querying
     * consumables. On success the list holds subscriptions followed by consumables: two
     * subscription ids and one consumable id give three products when all are returned.
     */
    override suspend fun fetchProducts(): Result<List<Product>, Throwable> = doOnServiceConnected {
        val products = ArrayList<Product>()
        when (val subscriptions = queryProducts(ProductType.SUBSCRIPTION)) {
            is Success -> products.addAll(subscriptions.value)
            is Failure -> return@doOnServiceConnected Failure(subscriptions.error)
        }
        when (val consumables = queryProducts(ProductType.CONSUMABLE)) {
            is Success -> {
                products.addAll(consumables.value)
                Success(products)
            }

            is Failure -> Failure(consumables.error)
        }
    }


    /**
     * Registers purchasesListener for purchase updates and enables pending purchases for prepaid
     * plans and one-time products. Called in init and whenever doOnServiceConnected finds the
     * client CLOSED.
     */
    private fun createBillingClient(): BillingClient =
        BillingClient.newBuilder(context)
            .setListener(purchasesListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enablePrepaidPlans()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()

    private fun queryPurchases() {
        val currentQueryJob = queryJob
        // only one query at a time: start a new one if none is running
        if (currentQueryJob == null || !currentQueryJob.isActive) {
            queryJob = scope.launch(ioDispatcher) {
                // The block's value is the consumable query's result, so a failed subscription
                // query does not stop the consumable one. Neither result is used by the caller of
                // queryPurchases.
                doOnServiceConnected {
                    queryPurchasesOfType(ProductType.SUBSCRIPTION)
                    queryPurchasesOfType(ProductType.CONSUMABLE)
                }
            }
        }
    }

    /**
     * A successful query replaces this type's state with the granted purchases from
     * handlePurchases, discarding earlier values. A failed query leaves the state as it was, so it
     * may remain null.
     */
    private suspend fun queryPurchasesOfType(productType: ProductType): Result<Unit, Throwable> {
        val productTypeString = when (productType) {
            ProductType.SUBSCRIPTION -> BillingClient.ProductType.SUBS
            ProductType.CONSUMABLE -> BillingClient.ProductType.INAPP
        }
        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(productTypeString)
                .build()
        val result = client.queryPurchasesAsync(queryPurchasesParams)
        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Logger.info(tag, "queryPurchases, completed correctly")
            val handled = handlePurchases(productType, result.purchasesList)
            when (productType) {
                ProductType.SUBSCRIPTION -> subscriptionPurchasesState.value = handled.grantedPurchases
                ProductType.CONSUMABLE -> consumablePurchasesState.value = handled.grantedPurchases
            }
            Success(Unit)
        } else {
            Logger.warn(tag, "queryPurchases, completed with error")
            Failure(result.billingResult.toThrowable())
        }
    }

    private suspend fun queryProducts(productType: ProductType): Result<List<Product>, Throwable> {
        val ids = when (productType) {
            ProductType.SUBSCRIPTION -> subscriptionsItemsId
            ProductType.CONSUMABLE -> consumableItemsId
        }
        val billingProductType = when (productType) {
            ProductType.SUBSCRIPTION -> BillingClient.ProductType.SUBS
            ProductType.CONSUMABLE -> BillingClient.ProductType.INAPP
        }
        val productList = ArrayList<QueryProductDetailsParams.Product>()

        for (it in ids) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(billingProductType)
                .build()
            productList.add(product)
        }

        // With no ids for this type, no request is sent to the client.
        if (productList.isEmpty()) {
            return Success(emptyList())
        }

        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        val result = client.queryProductDetails(params)
        return result.run {
            val qBillingResult = billingResult
            if (qBillingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A null details list counts as no products.
                val details = productDetailsList.orEmpty()
                Logger.info(tag, "queryProductsDetailsAsync completed successfully request got ${details.size} items")
                Success(
                    details.map { productDetails ->
                        productDetails.toPurchaseModel(productType).also { productDetailsById[it] = productDetails }
                    }
                )
            } else {
                val error = qBillingResult.toThrowable()
                Logger.warn(tag, "queryProductsDetailsAsync failed error $error")
                Failure(error)
            }
        }
    }

    /**
     * Every purchase lands in exactly one list: granted, or failed with a reason. For three
     * subscriptions, where one is PURCHASED and acknowledged, one is PURCHASED but its acknowledge
     * fails and one is PENDING, granted gets one entry and failed gets two.
     */
    internal suspend fun handlePurchases(
        productType: ProductType,
        purchases: List<Purchase>
    ): HandlePurchasesResult {
        if (purchases.isEmpty()) {
            Logger.info(tag, "handlePurchases purchases list is empty")
            return HandlePurchasesResult(emptyList(), emptyList())
        }

        val grantedPurchases = ArrayList<Purchase>()
        val failedPurchases = ArrayList<Pair<Purchase, String>>()
        when (productType) {
            ProductType.SUBSCRIPTION -> {
                for (purchase in purchases) {
                    // Only PURCHASED subscriptions are acknowledged or granted; any other state is
                    // recorded as failed.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // Already acknowledged purchases are granted without another client call,
                        // so repeated queries do not acknowledge them twice.
                        if (!purchase.isAcknowledged) {
                            val acknowledgeParams =
                                AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                            val result = withContext(ioDispatcher) {
                                client.acknowledgePurchase(acknowledgeParams.build())
                            }
                            // The acknowledge result code decides: OK grants the purchase, and
                            // anything else records it as failed with the result description.
                            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                                Logger.info(tag, "handlePurchases acknowledge completed successfully")
                                grantedPurchases.add(purchase)
                            } else {
                                Logger.warn(
                                    tag,
                                    "handlePurchases acknowledge purchase ${purchase.describe()} completed with error: ${result.describe()}"
                                )
                                failedPurchases.add(purchase to result.describe())
                            }
                        } else {
                            Logger.info(
                                tag,
                                "handlePurchases purchase is already acknowledged for ${purchase.describe()}"
                            )
                            grantedPurchases.add(purchase)
                        }
                    } else {
                        Logger.warn(
                            tag,
                            "handlePurchases acknowledge purchase not computed because purchase state is not PURCHASED ${purchase.describe()}"
                        )
                        failedPurchases.add(
                            purchase to "Purchase state is not PURCHASED but is ${purchase.purchaseState}"
                        )
                    }
                }
            }

            ProductType.CONSUMABLE -> {
                for (purchase in purchases) {
                    // Consumables that are not PURCHASED are recorded as failed before any consume
                    // call is made.
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        Logger.warn(
                            tag,
                            "handlePurchases consume purchase not computed because purchase state is not PURCHASED ${purchase.describe()}"
                        )
                        failedPurchases.add(
                            purchase to "Purchase state is not PURCHASED but is ${purchase.purchaseState}"
                        )
                        continue
                    }
                    val consumeParams =
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()
                    // Each PURCHASED consumable in the list gets its own consume call, and only an
                    // OK result grants it.
                    val result = withContext(ioDispatcher) {
                        client.consumePurchase(consumeParams)
                    }
                    if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Logger.info(
                            tag,
                            "handlePurchases consume purchase completed successfully for ${purchase.describe()}"
                        )
                        grantedPurchases.add(purchase)
                    } else {
                        val billingResult = result.billingResult
                        Logger.warn(
                            tag,
                            "handlePurchases consume purchase ${purchase.describe()} completed with error: ${billingResult.describe()}"
                        )
                        failedPurchases.add(purchase to billingResult.describe())
                    }
                }
            }
        }
        return HandlePurchasesResult(grantedPurchases, failedPurchases)
    }

    /**
     * Set by launchPurchase before the flow starts, and cleared on the main dispatcher by
     * purchasesListener after it reports the outcome.
     */
    internal var pendingPurchase: PurchaseRequest? = null
    /**
     * Covers only the launch of the billing flow, not the user's interaction with it, so it
     * becomes inactive after doPurchase returns.
     */
    private var purchaseJob: Job? = null

    override fun launchPurchase(
        activity: GoPremiumActivity,
        product: Product,
        callback: GoPremiumActivity.PurchaseListener
    ) {
        // A missing entry means fetchProducts has not returned this product, so the callback fails
        // at once with ProductUnavailable.
        val productDetails = productDetailsById[product]
        when (productDetails) {
            null -> {
                Logger.error(
                    tag,
                    IllegalArgumentException("Unable to purchase ${product.id} because its corresponding skudetails has not been found!")
                )
                callback.onPurchaseFlowFailed(
                    this,
                    ProductUnavailable
                )
            }

            else -> {
                Logger.info(tag, "purchase $product")
                val purchaseRequest = PurchaseRequest(product, productDetails, product.token, callback)
                val currentPurchaseJob = purchaseJob
                when {
                    // While an earlier launch is still active, the request is only logged: the
                    // callback is not called, and pendingPurchase keeps the earlier request.
                    currentPurchaseJob != null &&
                            currentPurchaseJob.isActive ->
                        Logger.info(
                            tag,
                            "doPurchase: a purchase operation is still in progress...aborting purchase of ${purchaseRequest.offer.id}"
                        )

                    else -> {
                        // Must be set before the flow launches, because purchasesListener reads it
                        // to route the outcome.
                        pendingPurchase = purchaseRequest
                        // Launched without an explicit dispatcher, so it runs on the scope's own
                        // context.
                        purchaseJob = scope.launch {
                            doPurchase(activity, purchaseRequest)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the flow params from the cached ProductDetails and the request's offer token. The
     * value returned by launchBillingFlow is not inspected here; the purchase outcome is handled
     * in purchasesListener.
     */
    private suspend fun doPurchase(
        activity: GoPremiumActivity,
        currentPurchaseRequest: PurchaseRequest
    ) {
        doOnServiceConnected {
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(currentPurchaseRequest.productDetails)
                .setOfferToken(currentPurchaseRequest.offerToken)
                .build()
            val params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()
            client.launchBillingFlow(activity, params)
            Success(Unit)
        }
    }

    /**
     * Runs block only when billing is available and the client reports isReady after connection
     * handling. Otherwise it returns Failure(ServiceUnavailable) without running block.
     */
    internal suspend fun <T> doOnServiceConnected(
        block: suspend () -> Result<T, Throwable>,
    ): Result<T, Throwable> {
        if (!available) {
            Logger.warn(tag, "doOnServiceConnected $tag is not available")
            return Failure(ServiceUnavailable)
        }

        // A CLOSED client is replaced with a new one, and the state check below then applies to
        // the new client.
        if (client.connectionState == BillingClient.ConnectionState.CLOSED) {
            Logger.info(tag, "doOnServiceConnected current connection state is CLOSED, recreating client")
            client = createBillingClient()
        }
        when (client.connectionState) {
            BillingClient.ConnectionState.CONNECTING -> {
                Logger.info(
                    tag,
                    "doOnServiceConnected current connection state is CONNECTING, looping waiting for client to become ready"
                )
                // Polls once a second for up to six seconds. If the client is still CONNECTING by
                // then, withTimeout throws TimeoutCancellationException out of this function
                // instead of returning a Failure.
                withTimeout(6000L) {
                    while (client.connectionState == BillingClient.ConnectionState.CONNECTING) {
                        delay(1000L)
                    }
                }
            }

            BillingClient.ConnectionState.DISCONNECTED,
            BillingClient.ConnectionState.CLOSED -> {
                Logger.info(
                    tag,
                    "doOnServiceConnected current connection state is ${client.connectionState}, starting service"
                )
                // The connection result is only logged; the isReady check below decides whether
                // block runs.
                val response = startConnection()
                if (response.responseCode == BillingClient.BillingResponseCode.OK) {
                    Logger.info(tag, "doOnServiceConnected start connection completed successfully")
                } else {
                    Logger.warn(
                        tag,
                        "doOnServiceConnected start connection completed with error: ${response.describe()}"
                    )
                }
            }
        }

        // A CONNECTED client matches no branch of the when above and is checked here directly.
        if (!client.isReady) {
            Logger.warn(tag, "doOnServiceConnected $tag is not ready")
            return Failure(ServiceUnavailable)
        }
        return block()
    }

    /**
     * Suspends until onBillingSetupFinished resumes with the setup result. The disconnect callback
     * does nothing, and a later doOnServiceConnected call reconnects when it finds the client
     * DISCONNECTED.
     */
    private suspend fun startConnection(): BillingResult = suspendCoroutine { continuation ->
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                continuation.resume(billingResult)
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }
}
