/*
 * Shows a web page in a WebView for the URL given in the intent extra, with JavaScript and cookies
 * on and file and content access off. A custom client keeps http URLs inside the WebView and hands
 * other schemes to installed apps. It parses intent: URLs under a browsable-only restriction and
 * falls back to a web URL or a store page. Safe Browsing starts when the device supports it, and
 * flagged pages are sent back to safety. Back presses walk the WebView history before closing, and
 * the WebView is paused, resumed and destroyed together with the activity.
 */
package com.lanrirel.guida.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.webkit.SafeBrowsingResponseCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import app.ui.base.BackPressedCallback
import app.webview.callbacks.SafeBrowsingCallback
import core.WebBaseActivity
import app.databinding.WebContentBinding
import app.logging.Logger
import androidx.databinding.DataBindingUtil
import com.lanrirel.guida.R

class WebViewActivity : WebBaseActivity() {

    val logTag = "ACT_WV"
    private lateinit var binding: WebContentBinding
    /**
     * Set once, by the first onPageFinished, to the URL of that page.
     */
    private var firstUrl: String? = null
    /**
     * Becomes true at the same moment firstUrl is first set.
     */
    private var initialUrlSet: Boolean = false
    private lateinit var url: String

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate<WebContentBinding>(layoutInflater, R.layout.activity_web_view, null, false).apply {
            setContentView(root)
        }

        // The !! throws a NullPointerException when the activity is started without the URL extra.
        url = intent.getStringExtra("com.lanrirel.guida.extras.url")!!

        // CookieManager is a process-wide singleton, so this setting applies to every WebView in
        // the app.
        CookieManager.getInstance().setAcceptCookie(true)

        binding.webView.settings.let {
            it.javaScriptEnabled = true
            it.cacheMode = WebSettings.LOAD_DEFAULT
            it.javaScriptCanOpenWindowsAutomatically = false
            it.allowFileAccess = false
            it.allowContentAccess = false
        }

        // Safe Browsing is initialised only where the WebView implementation reports the feature.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.START_SAFE_BROWSING)) {
            val callback = SafeBrowsingCallback(this)
            WebViewCompat.startSafeBrowsing(this, callback)
        }

        binding.webView.webViewClient = object : WebViewClientCompat() {
            override fun onSafeBrowsingHit(
                view: WebView,
                request: WebResourceRequest,
                threatType: Int,
                response: SafeBrowsingResponseCompat
            ) {
                // backToSafety(true) reports the hit and navigates away from the page; without
                // this feature the response is left untouched and no toast appears.
                if (WebViewFeature.isFeatureSupported(WebViewFeature.SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY)) {
                    response.backToSafety(true)
                    Toast.makeText(
                        view.context,
                        "Unsafe web page blocked.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Page callbacks can still arrive after the activity is destroyed; this check
                // stops them from touching its state.
                if (isDestroyed) {
                    return
                }

                Logger.info(logTag, "onPageFinished $url")

                // Only the first finished page is recorded; later loads, including back
                // navigations, leave firstUrl as it is.
                if (firstUrl == null) {
                    firstUrl = url
                    initialUrlSet = true
                }
            }

            override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
            ) {
                // Errors that arrive while the activity is finishing or already destroyed are
                // ignored, so a closing activity shows no toast.
                if (!isFinishing && !isDestroyed) {
                    super.onReceivedError(view, errorCode, description, failingUrl)

                    Logger.error(logTag, "onReceivedError: $description")

                    Toast.makeText(this@WebViewActivity, description, Toast.LENGTH_LONG).show()
                }
            }

            // Returning false lets the WebView load the URL itself, while returning true means the
            // activity handled it.
            @SuppressWarnings("deprecation")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val newUrl: String = url

                return when {
                    newUrl.startsWith("http", ignoreCase = false) -> {
                        false
                    }

                    else -> {
                        val uri = Uri.parse(newUrl)
                        val context: Context = this@WebViewActivity
                        val packageManager = context.packageManager

                        when {
                            // Any URI that some installed activity can view, such as a tel: or
                            // mailto: link, is handed to that activity first.
                            Intent(Intent.ACTION_VIEW)
                                    .setData(uri)
                                    .resolveActivity(packageManager) != null -> {
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW)
                                            .setData(uri)
                                )

                                true
                            }

                            // An intent: URI that no activity can view directly is parsed as an
                            // Android intent.
                            newUrl.startsWith("intent:", ignoreCase = false) -> {
                                try {
                                    val intent = Intent.parseUri(newUrl, Intent.URI_INTENT_SCHEME)
                                    // A web page may only open browsable activities, never a chosen component
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    // With the component and selector cleared, resolution depends
                                    // only on action, data and categories.
                                    intent.component = null
                                    intent.selector = null

                                    when {
                                        intent.resolveActivity(context.packageManager) != null -> {
                                            context.startActivity(intent)

                                            true
                                        }
                                        else -> {
                                            // Try to find fallback URL
                                            intent.getStringExtra(
                                                "browser_fallback_url"
                                            )?.takeIf {
                                                val scheme = Uri.parse(it).scheme
                                                scheme.equals("http", ignoreCase = true) ||
                                                        scheme.equals("https", ignoreCase = true)
                                            }?.let {
                                                // The fallback URL is loaded in this WebView
                                                // only when it is an http or https URL.
                                                view.loadUrl(
                                                    it
                                                )

                                                true
                                            } ?: run {
                                                // Invite user to install the app
                                                if (
                                                    Intent(Intent.ACTION_VIEW).setData(
                                                        Uri.parse(
                                                            "market://details?id=${
                                                                intent.`package`!!
                                                            }"
                                                        )
                                                    ).resolveActivity(packageManager) != null
                                                ) {
                                                    // A store page for the intent's package opens only
                                                    // if some app handles market: links; a missing
                                                    // package makes !! throw, and the catch turns that
                                                    // into false.
                                                    context.startActivity(
                                                        Intent(Intent.ACTION_VIEW)
                                                                .setData(
                                                                    Uri.parse(
                                                                        "market://details?id=${
                                                                            intent.`package`!!
                                                                        }"
                                                                    )
                                                                )
                                                    )

                                                    true
                                                } else {
                                                    false
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    // A failure to parse the URI or start an activity returns
                                    // false, so the WebView then tries the URL itself.
                                    false
                                }
                            }
                            else -> {
                                // Other non-http schemes with no handler also return false.
                                false
                            }
                        }
                    }
                }
            }

        }

        Logger.debug(logTag, "opening $url")

        // Loading starts only after the client is attached, so the first page already passes
        // through it.
        binding.webView.loadUrl(url)

        // The lambda steps back one entry in the WebView history while any remains, and closes the
        // activity once none is left.
        this.onBackPressedDispatcher.addCallback(this, BackPressedCallback(enabled = true, {
            when {
                this@WebViewActivity.binding.webView.canGoBack() -> {
                    this@WebViewActivity.binding.webView.goBack()
                }
                else -> {
                    finish()
                }
            }
            true
        }, this))
    }

    override fun onDestroy() {
        super.onDestroy()

        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)

        // The WebView was detached from its parent above and is emptied here before destroy(), so
        // it is not destroyed while still attached to the view hierarchy.
        binding.webView.let {
            it.removeAllViews()
            it.destroy()
        }
    }

    override fun onPause() {
        super.onPause()

        // Forwarding the pause lets the WebView suspend its page processing while the activity is
        // not in the foreground.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Forwarding the resume restarts the processing that onPause suspended.
        binding.webView.onResume()
    }

    override fun getTag(): String = logTag

    override fun lifecycleModel(): ViewModel? = null
}
