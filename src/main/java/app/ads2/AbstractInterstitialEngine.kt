/*
 * Loads and shows Google Ad Manager interstitials for one InterstitialManager placement, and falls
 * back to the manager's next engine when a load fails. prefetch keeps a weak reference to the
 * activity and starts a load. loadCallback then either stores the loaded ad and sets isReady, or
 * moves the manager on to another engine. show attaches fullScreenCallback, stores the caller's
 * action and displays the ad. The dismiss and show-failure callbacks both return that action to
 * the manager through onShowFinished, so prefetch must succeed before show can do anything.
 */
package app.ads2

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.di.BooleanConstants
import app.logging.Logger
import app.tasks2.ActionRunnable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import java.lang.ref.WeakReference

abstract class AbstractInterstitialEngine : InterstitialEngine {
    // Google DFP engine
    class GoogleDfpInterstitialEngine(
        // Composition: a delegate reference
        val interstitialDelegate: InterstitialManager
    ) : AbstractInterstitialEngine() {
        override val name: String = "GoogleDfp"

        /**
         * Only the prefetch start message checks this flag; every other log call in this engine
         * runs unconditionally.
         */
        val logEnabled: Boolean = interstitialDelegate.loggingEnabled

        val logTag: String = "Ads_InterEngine_$name"

        val placement: String = interstitialDelegate.name

        /**
         * Set together with isReady by loadCallback; show reads it, and the shown ad stays here
         * until a later load result overwrites it.
         */
        var ad: AdManagerInterstitialAd? = null

        var activityRef: WeakReference<Activity>? = null

        override var isReady: Boolean = false

        var pendingCallback: Runnable? = null

        /**
         * Any earlier activity reference is dropped before the new one is stored, and the result
         * arrives later through loadCallback; nothing is loaded when BooleanConstants.FALSE_VALUE
         * is true.
         */
        override fun prefetch(activity: AppCompatActivity) {
            activityRef?.clear()
            activityRef = WeakReference(activity)
            if (!BooleanConstants.FALSE_VALUE) {
                if (logEnabled) { Logger.debug(logTag, "(${placement}) start prefetching on google without amazon") }

                val adRequest = AdManagerAdRequest.Builder().build()
                AdManagerInterstitialAd.load(activity, "/0000000/INTERSTITIAL_AD_UNIT_PLACEHOLDER", adRequest, loadCallback)
            }
        }

        /**
         * This is a property built during construction, so it already exists by the time prefetch
         * passes it to the load call.
         */
        val loadCallback = object : AdManagerInterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Logger.error(logTag, "(${placement}) googleDfp onAdFailedToLoad $loadAdError")
                activityRef?.clear()
                ad = null
                isReady = false

                // Fallback uses the manager's activity reference, not this engine's, which was
                // just cleared; if the manager's activity is gone, no engine switch or state
                // change happens.
                val activity = interstitialDelegate.activityRef.get()
                if (activity != null) {
                    val next = interstitialDelegate.nextEngine()
                    val name = this@GoogleDfpInterstitialEngine.name
                    val tag = interstitialDelegate.tag
                    if (next != null) {
                        Logger.debug(tag, "onPrefetchFailed ($name)...now trying with engine ${next.name}")
                        // The manager's current engine is replaced before the next engine's
                        // prefetch starts.
                        interstitialDelegate.engine = next
                        next.prefetch(activity)
                    } else {
                        Logger.debug(tag, "onPrefetchFailed($name)...no more engine...")
                        // No engine is left to try, so the manager is marked INACTIVE.
                        interstitialDelegate.state.set(InterstitialManager.State.INACTIVE)
                    }
                }
            }

            override fun onAdLoaded(loadedAd: AdManagerInterstitialAd) {
                loadedAd.apply {
                    Logger.debug(logTag, "(${placement}) googleDfp onAdLoaded")
                    this@GoogleDfpInterstitialEngine.ad = this
                    this@GoogleDfpInterstitialEngine.isReady = true
                }
            }
        }

        override fun show(action: ActionRunnable) {
            val adToShow = ad
            val activity = activityRef?.get()
            // Without both a loaded ad and the prefetch activity, the action is neither stored nor
            // run by this method.
            if (adToShow != null && activity != null) {
                // store the callback
                pendingCallback = action

                // set the callback
                adToShow.fullScreenContentCallback = fullScreenCallback

                // show the ad
                adToShow.show(activity)

                // The activity is released right after showing, so a later show needs another
                // prefetch to supply one.
                activityRef?.clear()
            }
        }

        val fullScreenCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                Logger.debug(logTag, "(${placement}) googleDfp onAdShowedFullScreenContent")

                // reset prefetched state after show operation
                isReady = false
            }

            override fun onAdDismissedFullScreenContent() {
                Logger.debug(logTag, "(${placement}) googleDfp onAdDismissedFullScreenContent")

                // Dismissal and show failure both pass the stored action to the manager and then
                // clear it, so one action is handed back at most once.
                interstitialDelegate.onShowFinished(this@GoogleDfpInterstitialEngine, pendingCallback)
                pendingCallback = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Logger.error(logTag, "(${placement}) googleDfp onAdFailedToShowFullScreenContent $adError")

                interstitialDelegate.onShowFinished(this@GoogleDfpInterstitialEngine, pendingCallback)
                pendingCallback = null
            }

            override fun onAdImpression() {
                Logger.debug(logTag, "(${placement}) googleDfp onAdImpression")
            }
        }

        class GoogleDfpInterstitialEngineFactory : InterstitialEngine.InterstitialEngineFactory {
            override fun create(interstitialDelegate: InterstitialManager): GoogleDfpInterstitialEngine {
                return GoogleDfpInterstitialEngine(interstitialDelegate)
            }
        }
    }
}
