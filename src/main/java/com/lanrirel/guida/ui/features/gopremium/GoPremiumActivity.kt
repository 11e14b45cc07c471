/*
 * Presents the yearly premium offer and runs its purchase. After creation, the injected billing
 * client fetches products in a coroutine. The product with a fixed id is stored in
 * selectedProduct, and its price fills the layout, struck through when discounted. The buy button
 * launches a purchase with that product and purchaseListener. A completed purchase returns the
 * purchased ids to the caller as a GoPremiumResult and closes the screen. The init block arranges
 * injection so that the client exists before onCreate's handlers use it.
 */
package com.lanrirel.guida.ui.features.gopremium

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.lanrirel.guida.App
import com.lanrirel.guida.R
import com.lanrirel.guida.databinding.ActivityGoPremiumBinding
import com.lanrirel.guida.ui.dialogfragment.WebViewDialogFragment
import app.ui.base.BaseActivity
import premium.GoPremiumViewModel
import delegates.contentView
import app.ui.ButtonClickBinder
import iap.BillingConnection
import iap.BillingListener
import iap.GoPremiumBillingClient
import kotlinx.coroutines.launch
import app.logging.Logger
import app.navigation.DialogAnimation
import app.di2.Failure
import app.di2.Success
import billing.iap.IapProduct as Product
import billing.iap.IapPurchase as Purchase
import java.util.regex.Pattern
import javax.inject.Inject

class GoPremiumActivity : BaseActivity(), dagger.hilt.internal.GeneratedComponentManager<app.di.ActivityComponent> {

    /** Hilt's generated base is not in the tree: the screen holds its component and is injected from it. */
    private val component by lazy { App.newActivityComponent() }

    /**
     * The listener fires during the superclass onCreate, so mobileServiceProvider is set before
     * the click handlers below and onPostCreate touch it.
     */
    init {
        addOnContextAvailableListener { component.injectGoPremiumActivity(this) }
    }

    override fun generatedComponent(): app.di.ActivityComponent = component

    /**
     * Wraps the superclass factory in Hilt's activity factory, so the view model requested through
     * viewModels() below is built by that factory.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    val logTag = "GoPremiumActivity"
    override val screenName = logTag

    private val binding: ActivityGoPremiumBinding by contentView(R.layout.activity_go_premium)

    private val appComponent by lazy(LazyThreadSafetyMode.NONE) {
        App.appComponent
    }

    private val vm: GoPremiumViewModel by viewModels()

    @Inject
    lateinit var mobileServiceProvider: GoPremiumBillingClient

    /**
     * Set only in onPostCreate, once the fetched list contains the yearly product. The buy handler
     * checks isInitialized, so taps before that point, or when the product is absent, do nothing.
     */
    lateinit var selectedProduct: Product

    override fun viewModel(): ViewModel = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Below Android O the screen is locked to portrait; on O and later requestedOrientation is
        // left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Gives the binding a lifecycle owner, so bound expressions that observe lifecycle-aware
        // data follow this activity.
        binding.lifecycleOwner = this
        binding.vm = vm

        binding.btnClose.setOnClickListener { onBackPressed() }

        // Setup clickable spannable for links: 'Termini e Condizioni'
        fun applyClickableText() {
            // Every occurrence of the literal phrase in the current text gets its own clickable
            // span. If the phrase is absent, the text is still reassigned, unchanged, as a
            // SpannableString.
            val pattern = Pattern.compile("Termini e Condizioni")
            val matcher = pattern.matcher(binding.tvTermsOfUse.text)

            val ss = SpannableString(binding.tvTermsOfUse.text)

            while (matcher.find()) {
                // A new span object is made per match, and each tap builds a fresh dialog fragment
                // that shows conditions.html.
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        val builder = WebViewDialogFragment.Builder(
                            applicationContext.getString(R.string.all_conditions_of_use),
                            "",
                            "conditions.html",
                            null,
                            DialogAnimation.HORIZONTAL
                        )
                        val fragment = WebViewDialogFragment()
                        fragment.arguments = Bundle().apply {
                            putParcelable("com.lanrirel.guida.extras.builder", builder)
                        }
                        showDialog(fragment, "DFR_WebView")
                    }

                    // Replaces the default link look with a fixed blue color and no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#33b5e5")
                        ds.isUnderlineText = false
                    }
                }

                ss.setSpan(clickableSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Without LinkMovementMethod the TextView does not route touches to ClickableSpan, so
            // the links would not respond.
            binding.tvTermsOfUse.movementMethod = LinkMovementMethod.getInstance()
            binding.tvTermsOfUse.text = ss
        }
        applyClickableText()

        ButtonClickBinder.bindSafeClick(binding.btnBuy) {
            if (::selectedProduct.isInitialized) {
                mobileServiceProvider.launchPurchase(this@GoPremiumActivity, selectedProduct, purchaseListener)
            }
        }

        ButtonClickBinder.bindSafeClick(binding.btnDelete) {
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // lifecycleScope cancels the fetch when the activity is destroyed, so the view updates
        // below only run while the activity exists.
        lifecycleScope.launch {
            when (val fetchResult = mobileServiceProvider.fetchProducts()) {
                is Success -> {
                    // Only the product with id app_guida_annuale is used. If a successful fetch
                    // lacks it, no price view is shown and the buy button stays inert.
                    val product = fetchResult.value.firstOrNull { it.id == "app_guida_annuale" }
                    if (product != null) {
                        selectedProduct = product
                        // Prices are in micros: 12_990_000 divided by 1_000_000.0 gives 12.99, and
                        // Double.toString turns 10_000_000 into 10.0.
                        val initialPrice = product.initialPriceMicros
                        val finalPrice = product.finalPriceMicros
                        val currency = product.currency
                        // A discounted product shows its initial price struck through, its final
                        // price and a discount label; otherwise a single yearly price is shown
                        // with its label.
                        if (product.isDiscounted) {
                            binding.tvInitialYearlyPrice.apply {
                                val initialPriceFormatted = getString(
                                    R.string.currency_price_template,
                                    currency.symbol, (initialPrice / 1_000_000.toDouble()).toString()
                                )
                                val ss = SpannableString(initialPriceFormatted)
                                val strikeThroughSpan = StrikethroughSpan()
                                // The strikethrough covers the whole formatted string, currency
                                // symbol included.
                                ss.setSpan(strikeThroughSpan, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                text = ss
                            }
                            binding.tvFinalYearlyPrice.text = getString(
                                R.string.currency_price_template,
                                currency.symbol, (finalPrice / 1_000_000.toDouble()).toString()
                            )

                            binding.tvInitialYearlyPrice.isVisible = true
                            binding.tvFinalYearlyPrice.isVisible = true
                            binding.tvDiscountLabel.isVisible = true
                        } else {
                            binding.tvYearlyPrice.apply {
                                val finalPriceFormatted = getString(
                                    R.string.currency_price_template,
                                    currency.symbol, (finalPrice / 1_000_000.toDouble()).toString()
                                )
                                text = finalPriceFormatted
                            }

                            binding.tvYearlyPriceLabel.isVisible = true
                            binding.tvYearlyPrice.isVisible = true
                        }
                    }
                }
                is Failure -> {
                    // On failure, when the client is a BillingConnection that reports itself
                    // connected, the error is logged and connect() is called. Any other failure
                    // leaves the prices hidden.
                    if (mobileServiceProvider is BillingConnection) {
                        val bcc = mobileServiceProvider as BillingConnection
                        if (bcc.isConnected()) {
                            Logger.info("GoPremiumActivity", "trying to resolve ${fetchResult.error}")
                            bcc.connect()
                        }
                    }
                }
            }
        }
    }

    /**
     * Told by the billing provider how a purchase flow it launched for this screen ended.
     */
    interface PurchaseListener {
        fun onPurchaseFlowCompleted(provider: GoPremiumBillingClient, purchases: List<Purchase>)
        fun onPurchaseFlowCanceled(provider: GoPremiumBillingClient)
        fun onPurchaseFlowFailed(provider: GoPremiumBillingClient, error: Throwable)
    }

    /**
     * Handed to launchPurchase by the buy button; its callbacks decide how the screen reacts when
     * the billing flow ends.
     */
    val purchaseListener = object : PurchaseListener {

        override fun onPurchaseFlowCanceled(provider: GoPremiumBillingClient) {
            Logger.debug("GoPremiumActivity", "onPurchaseFlowCancelled")
        }

        // The purchased product ids go back to the caller as a GoPremiumResult under the "result"
        // extra with RESULT_OK, and then the screen closes.
        override fun onPurchaseFlowCompleted(provider: GoPremiumBillingClient, purchases: List<Purchase>) {
            Logger.info("GoPremiumActivity", "onPurchaseFlowCompleted $purchases")
            showToast(getString(R.string.all_operation_completed_successfully))

            val intent = Intent().apply {
                val purchasedIds = purchases.map { it.iapProductId }
                putExtra("result", GoPremiumResult(purchasedIds))
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        override fun onPurchaseFlowFailed(provider: GoPremiumBillingClient, error: Throwable) {
            // A message is shown to the user only when the error message is non-blank; the error
            // is logged either way.
            error.message?.takeIf { !it.isBlank() }?.also { message ->
                showMessage(
                    message = error.message ?: ""
                )
            }
            Logger.error("GoPremiumActivity", "onPurchaseFlowFailed: ${error.message}")
        }
    }

    /**
     * When the client is a connected BillingConnection, the result is only logged, and the client
     * is disconnected if it is also a BillingListener; super is skipped in that case. Otherwise
     * the result goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // purchase results are handled by the billing provider when it supports them
        val bcc = mobileServiceProvider as? BillingConnection
        if (bcc != null && bcc.isConnected()) {
            // Only whether data is null gets logged, never its contents.
            val dataString = if (data == null) {
                "null"
            } else {
                "not null handled by iapResultHandler"
            }
            Logger.debug("GoPremiumActivity", "onActivityResult requestCode $requestCode with result code $resultCode and data $dataString")
            (bcc as? BillingListener)?.disconnect()
        } else super.onActivityResult(requestCode, resultCode, data)
    }
}
