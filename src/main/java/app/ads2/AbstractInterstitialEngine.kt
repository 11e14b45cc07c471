package app.ads2

import aderror.AdFailure
import aderror.LoadFailure
import admanager.InterstitialLoadCallback
import admanager.LoadRequest
import admanager.LoadTask
import admanager.LoadedInterstitialAd
import adsettings.SettingsRegistry
import adthreads.AdExecutors
import android.app.Activity
import android.support.v4.media.a_2
import androidx.appcompat.app.h
import app.di.BooleanConstants
import app.logging.Logger
import app.tasks2.ActionRunnable
import checks.Checks
import com.google.android.gms.internal.ads.co_2
import com.google.android.gms.internal.ads.qp
import com.google.android.gms.internal.ads.uv
import java.lang.ref.WeakReference

abstract class AbstractInterstitialEngine : InterstitialEngine {
    // Google DFP engine
    class GoogleDfpInterstitialEngine(
        // Composition: a delegate reference
        val interstitialDelegate: InterstitialManager
    ) : AbstractInterstitialEngine() {
        override val name: String = "GoogleDfp"

        val logEnabled: Boolean = interstitialDelegate.logEnabled

        val logTag: String = "Ads_InterEngine_$name"

        val placement: String = interstitialDelegate.placement

        var ad: LoadedInterstitialAd? = null

        var activityRef: WeakReference<Activity>? = null

        override var isReady: Boolean = false

        var pendingCallback: Runnable? = null

        override fun prefetch(activity: h) {
            // Drops any earlier activity so only the latest one is held, and only weakly.
            activityRef?.clear()
            activityRef = WeakReference(activity)
            if (!BooleanConstants.FALSE_VALUE) {
                if (logEnabled) { Logger.debug(logTag, "(${placement}) start prefetching on google without amazon") }

                val adRequest = LoadRequest(LoadRequest.Builder())
                // Preconditions for loading: a callback must exist and the call must run on the
                // main thread.
                Checks.ensureNotNull(loadCallback, "LoadCallback cannot be null.")
                Checks.ensureMainThread("#008 Must be called on the main UI thread.")
                co_2.a(activity)
                // When both flags are on, the load runs on a background executor and the direct
                // load below is skipped.
                if (qp.g.d() as Boolean) {
                    if (SettingsRegistry.instance.flags.get(co_2.V9) as Boolean) {
                        AdExecutors.background.execute(LoadTask(activity, adRequest, loadCallback))
                        return
                    }
                }
                uv(activity, "/0000000/INTERSTITIAL_AD_UNIT_PLACEHOLDER").f(adRequest.requestData, loadCallback)
            }
        }

        val loadCallback = object : InterstitialLoadCallback() {
            override fun onLoadFailed(loadAdError: LoadFailure) {
                Logger.error(logTag, "(${placement}) googleDfp onAdFailedToLoad $loadAdError")
                // Clears all loaded state so show() cannot present a stale ad.
                activityRef?.clear()
                ad = null
                isReady = false

                // Falls back only while the manager's activity is still alive; otherwise nothing
                // retries the load.
                val activity = interstitialDelegate.activityRef.get()
                if (activity != null) {
                    val next = interstitialDelegate.nextEngine()
                    val name = this@GoogleDfpInterstitialEngine.name
                    val tag = interstitialDelegate.tag
                    if (next != null) {
                        Logger.debug(tag, "onPrefetchFailed ($name)...now trying with engine ${next.name}")
                        // The engine is switched before prefetching so the manager already points
                        // at the fallback when its callbacks arrive.
                        interstitialDelegate.currentEngine = next
                        next.prefetch(activity)
                    } else {
                        Logger.debug(tag, "onPrefetchFailed($name)...no more engine...")
                        // With no engine left, the manager is marked INACTIVE.
                        interstitialDelegate.status.set(InterstitialManager.InterstitialStatus.INACTIVE)
                    }
                }
            }

            override fun onLoaded(loadedAd: Any?) {
                (loadedAd as LoadedInterstitialAd).apply {
                    Logger.debug(logTag, "(${placement}) googleDfp onAdLoaded")
                    // Storing the ad is what lets show() present it.
                    this@GoogleDfpInterstitialEngine.ad = this
                    this@GoogleDfpInterstitialEngine.isReady = true
                }
            }
        }

        override fun show(action: ActionRunnable) {
            val adToShow = ad
            val activity = activityRef?.get()
            // With no loaded ad or a collected activity, nothing is shown and the action is never
            // run.
            if (adToShow != null && activity != null) {
                // store the callback
                pendingCallback = action

                // set the callback
                adToShow.setCallback(fullScreenCallback)

                // show the ad
                adToShow.present(activity)

                // The activity is released once the ad is presented; the next prefetch supplies a
                // new one.
                activityRef?.clear()
            }
        }

        val fullScreenCallback = object : a_2() {
            override fun h() {
                Logger.debug(logTag, "(${placement}) googleDfp onAdShowedFullScreenContent")

                // reset prefetched state after show operation
                isReady = false
            }

            override fun e() {
                Logger.debug(logTag, "(${placement}) googleDfp onAdDismissedFullScreenContent")

                // The stored action goes to the manager when the ad closes and is cleared so it is
                // not handed over twice.
                interstitialDelegate.onShowFinished(this@GoogleDfpInterstitialEngine, pendingCallback)
                pendingCallback = null
            }

            override fun f(adError: AdFailure) {
                Logger.error(logTag, "(${placement}) googleDfp onAdFailedToShowFullScreenContent $adError")

                // A failed show also hands the action over, so the caller's flow continues without
                // the ad.
                interstitialDelegate.onShowFinished(this@GoogleDfpInterstitialEngine, pendingCallback)
                pendingCallback = null
            }

            override fun g() {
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
