/*
 * Shows the premium purchase screen. It binds GoPremiumViewModel to the layout, turns a phrase in
 * the terms text into a link that opens a WebViewDialogFragment for conditions.html, and wires the
 * back, buy and manage-subscription buttons. After creation it stores the first provider's item in
 * pendingItem, which the buy button uses to find a provider by id. Purchase results arrive through
 * onPurchaseResult, which either shows an error or confirms and closes the screen.
 */
package com.lanrirel.guida.ui.feature.gopremium

import activities.BaseActivity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.v0_2

import base.UiUtils

import billing.BillingManager

import com.google.android.gms.internal.ads.c71
import com.lanrirel.guida.R
import com.lanrirel.guida.databinding.ActivityGoPremiumBinding
import com.lanrirel.guida.ui.dialogfragment.WebViewDialogFragment

import errors.BillingError

import extensions.observeOnce
import extensions.setOnClick

import java.util.regex.Pattern

import logging.Logger

import providers.BillingProvider

import purchases.PurchasableItem
import purchases.Purchase

import subscriptions.SubscriptionService

class GoPremiumActivity : BaseActivity(), BillingManager.PurchaseListener {

    override val tag: String
    val binding: ActivityGoPremiumBinding by c71(R.layout.activity_go_premium)
    private val premiumViewModel: GoPremiumViewModel by viewModels()
    private val subscriptionService: SubscriptionService by lazy(LazyThreadSafetyMode.NONE) {
        SubscriptionService()
    }

    /**
     * Must be set before onPostCreate runs and before buy is tapped, since reading an unset
     * lateinit property throws.
     */
    lateinit var billingManager: BillingManager
    /**
     * Stays null until the observer in onPostCreate delivers an item; until then tapping buy does
     * nothing.
     */
    var pendingItem: PurchasableItem<*>? = null

    companion object {
        val TAG = UiUtils.TAG_PREFIX + "GoPremium"
    }

    init {
        tag = TAG
    }

    override fun getViewModel(): v0_2 = premiumViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 26 the screen is locked to portrait.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        with(binding) {
            lifecycleOwner = this@GoPremiumActivity
            viewModel = premiumViewModel
            btnBack.setOnClickListener { onBackPressed() }
            val myPattern = Pattern.compile("Termini e Condizioni")
            val matcher = myPattern.matcher(txtTerms.text)
            val spannable = SpannableString(txtTerms.text)
            // Each match of the phrase gets its own clickable span from matcher.start() to
            // matcher.end(); if the text has no match, no link is added and the text stays plain.
            while (matcher.find())
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        with(applicationContext.getString(R.string.all_conditions_of_use)) {
                            // The localized conditions-of-use string, the page name and the other
                            // arguments go into a builder, which reaches the dialog as a
                            // parcelable under the builder key.
                            val builder = WebViewDialogFragment.Builder(
                                this,
                                "",
                                "conditions.html",
                                null,
                                2
                            )
                            val fragment = WebViewDialogFragment()
                            fragment.arguments = Bundle().apply {
                                putParcelable("com.lanrirel.guida.extras.builder", builder)
                            }
                            UiUtils.showDialogFragment(this@GoPremiumActivity, fragment, "DFR_WebView")
                        }
                    }

                    // Colours the link text and removes the default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#33b5e5")
                        ds.isUnderlineText = false
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the ClickableSpan would not receive taps; the spannable
            // copy then replaces the original text.
            txtTerms.movementMethod = LinkMovementMethod.getInstance()
            txtTerms.text = spannable
            btnBuy.setOnClick {
                pendingItem?.let { item ->
                    val provider = billingManager.providersById[item.providerId]
                    // An item whose provider id is not registered is only logged, so the tap has
                    // no visible effect.
                    if (provider == null) {
                        Logger.log(
                            billingManager.logTag,
                            "unable to purchase: no provider found for id " + item.providerId + ". PurchasableItem -> " + item
                        )
                    } else {
                        provider.purchase(this@GoPremiumActivity, item)
                    }
                }
            }
            btnDelete.setOnClick {
                // Fills the Play Store subscriptions URL with this app's product id and package
                // name, so the store opens on that subscription's management page.
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(
                        String.format(
                            "https://play.google.com/store/account/subscriptions?sku=%s&package=%s",
                            subscriptionService.product_id,
                            packageName
                        )
                    )
                })
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // first() throws if allProviders() is empty; only the first provider's item is used.
        billingManager.allProviders().first().itemLiveData().observeOnce(this) {
            pendingItem = it
        }
    }

    override fun onPurchaseResult(
        provider: BillingProvider,
        purchases: List<Purchase<*>>,
        errors: BillingError?,
        requested: Boolean
    ) {
        // A result with requested set is ignored, even when errors is non-null. Otherwise an error
        // message is shown, or on success a confirmation is shown and the activity finishes.
        when {
            requested -> return
            errors != null -> showError(this, errors.getMessage(applicationContext))
            else -> {
                services.showMessage(0, this, getString(R.string.all_operation_completed_successfully), true)
                finish()
            }
        }
    }
}
