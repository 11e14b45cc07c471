/*
 * One callable object serves two unrelated callbacks: the constructor captures two values and a
 * selector, and invoke casts both captured values and its argument to the types that branch
 * expects. In the billing branch, the product details handed back replace the provider's cached
 * entries of one product type. Each detail becomes a Product built from its base plans, offers and
 * price phases. The other branch turns a user into a database query and returns the mapped
 * LiveData, or null when there is no user.
 */
package billing

import androidx.lifecycle.map
import app.data.local.SoccerPlayerRepository
import app.di2.Success
import app.logging.Logger
import app.melrivex.usecase.SoccerPlayerItemMapper
import app.melrivex.usecase.MelriVexDependencies
import billing.iap.BasePlan
import billing.iap.Offer
import billing.iap.PricePhase
import billing.iap.Product
import billing.iap.ProductType
import com.android.billingclient.api.ProductDetails
import com.lanrirel.guida.data.local.database.entity.User
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import java.util.Currency

/**
 * Shared function object for two callbacks, chosen by [classId]:
 * 0 maps Play Billing product details into [Product]s for a [GoogleIapProvider],
 * any other value loads the soccer players of a user as LiveData.
 */
class BillingLambda(
    val capturedFirst: Any?,
    val classId: Int,
    val capturedSecond: Any?
) : (Any?) -> Any? {

    /**
     * Each branch casts the captured values and the argument without checks, so the wrong types
     * for the given classId cause a ClassCastException; the result is a Success, a LiveData or
     * null depending on the branch.
     */
    override fun invoke(argument: Any?): Any? {
        when (classId) {
            0 -> {
                val iapProductType = capturedFirst as ProductType
                val googleIapProvider = capturedSecond as GoogleIapProvider
                @Suppress("UNCHECKED_CAST")
                val listOfProductDetails = argument as List<ProductDetails>
                // This map belongs to the provider and is changed in place here, while entries of
                // other product types are left as they are.
                val productDetailsById = googleIapProvider.productDetailsById
                // Forget the cached products of the requested type before refilling them
                val staleProducts = productDetailsById.keys.filter { it.type == iapProductType }
                for (staleProduct in staleProducts) {
                    productDetailsById.remove(staleProduct)
                }
                val products = ArrayList<Product>()
                for (productDetails in listOfProductDetails) {
                    val productId = productDetails.productId
                    // Only the "subs" and "inapp" strings are recognised; any other type is logged
                    // below and that detail is skipped.
                    val productType = when (productDetails.productType) {
                        "subs" -> ProductType.SUBSCRIPTION
                        "inapp" -> ProductType.CONSUMABLE
                        else -> null
                    }
                    val product: Product? = if (productType == null) {
                        Logger.error(
                            "GoogleIapProvider",
                            IllegalStateException(
                                "Impossibile trovare un product type per " + productDetails.productType +
                                    ". ProductId is " + productId
                            )
                        )
                        null
                    } else {
                        when (productType) {
                            ProductType.SUBSCRIPTION -> {
                                val basePlans = LinkedHashSet<BasePlan>()
                                val offers = LinkedHashSet<Offer>()
                                // The !! throws if a subscription detail has no offer details. An
                                // entry with an offerId is an offer, and one with a null or empty
                                // offerId is the base plan itself.
                                for (offerDetails in productDetails.subscriptionOfferDetails!!) {
                                    val offerId = offerDetails.offerId
                                    if (!offerId.isNullOrEmpty()) {
                                        val basePlanId = offerDetails.basePlanId
                                        val offerIdValue = offerDetails.offerId!!
                                        val offerToken = offerDetails.offerToken
                                        val pricePhases = offerDetails.pricingPhases.pricingPhaseList.map { phase ->
                                            val priceAmountMicros = phase.priceAmountMicros
                                            val priceCurrencyCode = phase.priceCurrencyCode
                                            // An empty currency code falls back to euro, while an
                                            // unrecognised non-empty code makes
                                            // Currency.getInstance throw IllegalArgumentException.
                                            val currency = if (priceCurrencyCode.isEmpty()) {
                                                Currency.getInstance("EUR")
                                            } else {
                                                Currency.getInstance(priceCurrencyCode)
                                            }
                                            PricePhase(priceAmountMicros, currency, phase.billingPeriod)
                                        }
                                        offers.add(Offer(basePlanId, offerIdValue, offerToken, pricePhases))
                                    } else {
                                        val basePlanId = offerDetails.basePlanId
                                        val offerToken = offerDetails.offerToken
                                        val pricePhases = offerDetails.pricingPhases.pricingPhaseList.map { phase ->
                                            val priceAmountMicros = phase.priceAmountMicros
                                            val priceCurrencyCode = phase.priceCurrencyCode
                                            val currency = if (priceCurrencyCode.isEmpty()) {
                                                Currency.getInstance("EUR")
                                            } else {
                                                Currency.getInstance(priceCurrencyCode)
                                            }
                                            PricePhase(priceAmountMicros, currency, phase.billingPeriod)
                                        }
                                        basePlans.add(BasePlan(basePlanId, offerToken, pricePhases))
                                    }
                                }
                                // For example, base plans monthly and yearly plus one offer whose
                                // basePlanId is monthly give monthly that offer and yearly an
                                // empty list; an offer that names no collected base plan is
                                // dropped.
                                val subscriptionProductId = productDetails.productId
                                // Attach to every base plan the offers built on it
                                val basePlansWithOffers = basePlans.map { basePlan ->
                                    basePlan.copy(offers = offers.filter { it.basePlanId == basePlan.id })
                                }
                                // The product holds only base plans, and offers reach it only
                                // through the copies made above.
                                Product(subscriptionProductId, productType, basePlansWithOffers)
                            }
                            ProductType.CONSUMABLE -> {
                                // The error is logged, yet a product is still built and returned.
                                Logger.error("GoogleIapProvider", "Consumable product not handled")
                                val consumableProductId = productDetails.productId
                                // Throws if the one-time purchase details are missing.
                                val priceAmountMicros = productDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros
                                val priceCurrencyCode = productDetails.oneTimePurchaseOfferDetails!!.priceCurrencyCode
                                val currency = if (priceCurrencyCode.isEmpty()) {
                                    Currency.getInstance("EUR")
                                } else {
                                    Currency.getInstance(priceCurrencyCode)
                                }
                                // A one-time purchase becomes one base plan with an empty id and
                                // token, holding a single price phase with an empty billing
                                // period.
                                val pricePhases = listOf(PricePhase(priceAmountMicros, currency, ""))
                                val basePlans = listOf(BasePlan("", "", pricePhases))
                                Product(consumableProductId, productType, basePlans)
                            }
                        }
                    }
                    // Skipped details go neither into the list nor into the provider's map, so
                    // each returned product can be looked up to recover its ProductDetails.
                    if (product != null) {
                        productDetailsById[product] = productDetails
                        products.add(product)
                    }
                }
                // Always wrapped in Success; a failing cast or !! throws out of invoke instead.
                return Success(products)
            }
            else -> {
                val melriVexDependencies = capturedFirst as MelriVexDependencies
                val filter = capturedSecond as SoccerPlayerFilter
                // A null user yields null instead of a LiveData.
                val user = argument as User?
                return if (user != null) {
                    val id = user.id
                    // The database is opened with readOnly false, and each emission of the DAO's
                    // LiveData is converted by SoccerPlayerItemMapper using the same filter.
                    melriVexDependencies.melriVexRepository.localRepository.databaseProvider
                        .getDatabase(false)
                        .soccerPlayerDao()
                        .getMelriVex(SoccerPlayerRepository.buildQuery(id, filter, false))
                        .map(SoccerPlayerItemMapper(filter, melriVexDependencies))
                } else {
                    null
                }
            }
        }
    }
}
