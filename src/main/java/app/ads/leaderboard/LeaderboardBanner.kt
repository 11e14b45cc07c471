/*
 * Shows a Google Ad Manager leaderboard banner in a container inflated from a ViewStub, driven by
 * the host lifecycle. The first showBanner inflates the container, builds an ad view with the
 * sizes of every given AdFormat and sends a request. Later calls only unhide the container. Pause,
 * resume and destroy events reach the ad view, and once the destroyed flag is set no further
 * inflation or loading happens.
 */
package app.ads.leaderboard

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.di.BooleanConstants
import app.logging.Logger
import app.melrivex.shared.AdFormat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Inflates the banner container on the first show and tears it down on destroy. The screenName
 * value only tags log lines.
 */
class LeaderboardBanner(
    screenName: String, // For logging purpose
    ad: LeaderboardAd,
    private val adFormats: List<AdFormat>
): LifecycleObserver {

    private var container : FrameLayout? = null

    private var adView: AdManagerAdView? = null
    private val adUnitId = "/0000000/LEADERBOARD_AD_UNIT"

    private val tag = "Ads_LeaderDeleg_$screenName"
    private val logEnabled = ad.logEnabled

    private var destroyed = false

    /**
     * Detaches the container from its parent before emptying it, then destroys the ad view. Both
     * references are nulled, so a repeat call does nothing.
     */
    private fun release(){
        container?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.removeAllViews()
        }
        container = null

        adView?.let {
            it.removeAllViews()
            it.destroy()
        }
        adView = null
    }

    fun showBanner(stub: ViewStub?) {
        // A non-null container means the stub was already inflated, so only visibility is
        // restored. Inflating the same ViewStub a second time would fail.
        if(container != null){
            Logger.debug(tag, "showBanner _bannerView already created")
            container?.let {
                if(it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            return
        }
        // After destroyBanner the container is null, so this check is what stops a destroyed
        // banner from inflating again.
        if(destroyed) {
            return
        }

        if (stub != null) {
            Logger.debug(tag, "showBanner _bannerView not yet created")
            container = (stub.inflate() as FrameLayout)

            val newAdView = AdManagerAdView(container!!.context.applicationContext)
            newAdView.setAdSizes(*adFormats.map { it.adSize }.toTypedArray())
            newAdView.setAdUnitId(adUnitId)
            // The listener is attached only when logging is enabled; with logging off, load
            // failures are silent.
            if (logEnabled) {
                newAdView.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Logger.error(
                            tag,
                            "onAdFailedToLoad " + error
                        )
                        Toast.makeText(
                            newAdView.context,
                            "Failed to load leaderboard ad: " + error,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                    override fun onAdLoaded() {
                        Logger.info(
                            tag,
                            "onAdLoaded"
                        )
                    }
                }
            }

            adView = newAdView

            // If destroyBanner ran during the setup above, the view is not attached and no request
            // is made.
            if(destroyed) return

            container!!.addView(newAdView)

            // When this constant is true, the ad view is attached but no request is sent.
            if (BooleanConstants.FALSE_VALUE) {
                return
            }

            loadBannerAd()
        }
        else{
            Logger.debug(tag, "showBanner adViewContainer not yet created and view stub is null")
        }
    }

    /**
     * Hides the banner container; a later showBanner makes it visible again.
     */
    fun hideBanner() {
        Logger.debug(tag, "hideBanner")
        container?.visibility = View.GONE
    }

    private fun loadBannerAd() {
        val adRequestBuilder = AdManagerAdRequest.Builder()
        // One last check before starting the banner ad.
        if(destroyed) {
            release()
            return
        }
        // Copied to a local so the null check still holds for the call below.
        val localAdView = adView
        if (localAdView != null) {
            val adRequest: AdRequest = adRequestBuilder.build()
            localAdView.loadAd(adRequest)
        }
    }

    /**
     * Sets destroyed before releasing, so any later showBanner or loadBannerAd call returns early
     * instead of building a new ad view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyBanner() {
        destroyed = true
        Logger.debug(tag, "destroyBanner")
        release()
    }

    /**
     * Pause and resume go to the ad view and do nothing when none exists or it was released.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Logger.debug(tag, "onPause")
        adView?.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Logger.debug(tag, "onResume")
        adView?.resume()
    }
}
