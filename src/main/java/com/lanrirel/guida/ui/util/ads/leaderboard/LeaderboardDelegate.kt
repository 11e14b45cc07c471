/*
 * Inflates a view stub into a frame that holds one Ad Manager banner, sets its sizes, unit and
 * optional listener, then requests an ad; it also passes the lifecycle owner's pause, resume and
 * destroy events on to the banner. showBanner builds the views only while bannerContainer is null,
 * and clearBannerViews nulls it again. The destroyed flag is set by destroyBanner and is checked
 * at the start of showBanner, again before attaching the banner and again before loading it. The
 * pause, resume and destroy hooks run only if this object is registered as an observer of the
 * owner's lifecycle.
 */
package com.lanrirel.guida.ui.util.ads.leaderboard

import ads.AdSizeType
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.BuildConfig
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import config.AdConfig
import logging.Logger

class LeaderboardDelegate(
    owner: String,
    adConfig: AdConfig,
    listOfAdSizeTypes: List<AdSizeType>
): LifecycleObserver {

    private val adUnitId: String = "/0000000/AD_UNIT_ID_PLACEHOLDER"
    private val adSizeTypes: List<AdSizeType> = listOfAdSizeTypes
    /**
     * Adding the owner to the tag tells apart the log lines of several delegates.
     */
    private val logTag: String = "Ads_LeaderDeleg_$owner"
    private val adListenerEnabled: Boolean = adConfig.adListenerEnabled

    /**
     * Nothing sets this back to false, so once destroyed the instance never shows a banner again.
     */
    private var destroyed: Boolean = false
    private var bannerContainer: FrameLayout? = null
    private var bannerView: AdManagerAdView? = null

    /**
     * The frame is detached from its parent before it is emptied, then the ad view is emptied and
     * destroyed. A repeat call does nothing because both fields are already null.
     */
    fun clearBannerViews() {
        bannerContainer?.let { frameLayout ->
            (frameLayout.parent as? ViewGroup)?.removeView(frameLayout)
            frameLayout.removeAllViews()
        }
        bannerContainer = null
        bannerView?.let { adView ->
            adView.removeAllViews()
            adView.destroy()
        }
        bannerView = null
    }

    fun showBanner(viewStub: ViewStub?) {
        // If a container exists, the banner was already built, so the frame is only made visible
        // again and no new request is sent.
        bannerContainer?.let { frameLayout ->
            Logger.debug(logTag, "showBanner _bannerView already created")
            if (frameLayout.visibility != View.VISIBLE) {
                frameLayout.visibility = View.VISIBLE
            }
            return
        }

        if (destroyed) {
            return
        }

        if (viewStub == null) {
            Logger.debug(logTag, "showBanner adViewContainer not yet created and view stub is null")
            return
        }

        Logger.debug(logTag, "showBanner _bannerView not yet created")

        // The cast throws unless the stub's layout root is a FrameLayout.
        bannerContainer = viewStub.inflate() as FrameLayout
        val banner = AdManagerAdView(bannerContainer!!.context.applicationContext)
        // Each size type maps to one SDK size, and ADAPTIVE maps to SMART_BANNER. For example,
        // [LEADERBOARD, FULL_BANNER] gives the request two allowed sizes, while an empty list
        // passes none.
        banner.setAdSizes(
            * adSizeTypes
                .map { adSizeType ->
                    when (adSizeType) {
                        AdSizeType.FULL_BANNER -> AdSize.FULL_BANNER
                        AdSizeType.LARGE_BANNER -> AdSize.LARGE_BANNER
                        AdSizeType.LEADERBOARD -> AdSize.LEADERBOARD
                        AdSizeType.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
                        AdSizeType.WIDE_SKYSCRAPER -> AdSize.WIDE_SKYSCRAPER
                        AdSizeType.ADAPTIVE -> AdSize.SMART_BANNER
                        AdSizeType.FLUID -> AdSize.FLUID
                        AdSizeType.INVALID -> AdSize.INVALID
                    }
                }
                .toTypedArray()
        )
        banner.adUnitId = adUnitId
        // Without this flag, load results are neither logged nor shown.
        if (adListenerEnabled) {
            banner.adListener = object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Code to be executed when an ad request fails.
                    Logger.error(logTag, "onAdFailedToLoad $error")
                    // A failed load also shows the error text to the user in a short toast.
                    Toast.makeText(banner.context, "Failed to load leaderboard ad: $error", Toast.LENGTH_SHORT).show()
                }

                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    Logger.info(logTag, "onAdLoaded")
                }
            }
        }
        bannerView = banner

        if (destroyed) {
            return
        }

        bannerContainer!!.addView(bannerView)

        // The ad is requested only when this build flag is false. Otherwise the banner is attached
        // but not loaded here.
        if (!BuildConfig.USE_AMAZON_ADS_SDK) {


        val adRequest = AdManagerAdRequest.Builder().build()
        if (!destroyed) {
            bannerView?.loadAd(adRequest)
        }
        else {
            clearBannerViews()
        }
        }
    }


    // Called when the lifecycle owner is paused
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Logger.debug(logTag, "onPause")
        // Before showBanner builds a banner this does nothing, and the same holds for resume.
        bannerView?.pause()
    }

    // Called when the lifecycle owner is resumed
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Logger.debug(logTag, "onResume")
        bannerView?.resume()
    }

    // Called when the lifecycle owner is destroyed
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyBanner() {
        // The flag is set before clearing, so any later showBanner returns early.
        destroyed = true
        Logger.debug(logTag, "destroyBanner")
        clearBannerViews()
    }


}
