package app.ads2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.logging.Logger
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Prefetches and shows the interstitials of one screen. The page counter (the interstitial
 * controller) decides when one may be shown; after it has been shown and closed the count starts
 * again from zero.
 */
class InterstitialManager(
    activity: AppCompatActivity,
    val name: String,
    val pageCounter: InterstitialAdController,
    ids: InterstitialsIds,
    private val activityCanPrefetch: Boolean
) : LifecycleObserver {

    val tag = "Ads_InterDeleg_$name"

    val loggingEnabled: Boolean = pageCounter.logEnabled

    /**
     * Only one engine can be prefetching or performing at a time.
     */
    enum class State {
        INACTIVE, PREFETCHING, PERFORMING
    }

    /**
     * Held weakly so the manager does not keep the activity alive.
     */
    val activityRef = WeakReference(activity)

    val state = AtomicReference(State.INACTIVE)

    /**
     * The engine prefetching or showing now.
     */
    var engine: InterstitialEngine? = null

    /**
     * Google Ad Manager is the one engine the app has; it is used when a Google ad unit id is set.
     */
    private val engineFactories: List<InterstitialEngine.InterstitialEngineFactory> =
        if (ids.admob.isNotEmpty()) {
            listOf(AbstractInterstitialEngine.GoogleDfpInterstitialEngine.GoogleDfpInterstitialEngineFactory())
        } else {
            emptyList()
        }

    private val engines = arrayOfNulls<InterstitialEngine>(engineFactories.size)

    private var currentIndex = 0

    /**
     * Round-robin that returns null once after the last factory, then restarts.
     */
    fun nextEngine(): InterstitialEngine? {
        if (currentIndex >= engineFactories.size) {
            currentIndex = 0
            return null
        }
        val next = engines[currentIndex] ?: engineFactories[currentIndex].create(this)
        engines[currentIndex] = next
        currentIndex++
        return next
    }

    /**
     * Starts prefetching an interstitial when the screen may prefetch, none is prefetching or
     * showing, and interstitials are on.
     */
    fun start() {
        if (!activityCanPrefetch) {
            if (loggingEnabled) {
                Logger.debug(tag, "cannot prefetch: activityCanPrefetchInterstitial is false")
            }
            return
        }
        if (!pageCounter.canShow() || !state.compareAndSet(State.INACTIVE, State.PREFETCHING)) {
            return
        }
        val activity = activityRef.get()
        val next = if (activity != null) nextEngine() else null
        if (activity == null || next == null) {
            Logger.debug(tag, "prefetching...no activity or engine found")
            state.set(State.INACTIVE)
            return
        }
        Logger.debug(tag, "prefetching engine ${next.name}")
        engine = next
        next.prefetch(activity)
    }

    /**
     * Called by an engine when its interstitial has closed or failed to show: the page count starts
     * again from zero and the next interstitial is prefetched before the held-back action runs.
     */
    fun onShowFinished(finished: InterstitialEngine, callback: Runnable?) {
        if (loggingEnabled) {
            Logger.debug(tag, "onShowFinished engine ${finished.name}")
        }
        engine = null
        pageCounter.currentPage = 0
        pageCounter.appPreference.putValue(0, "page", true)
        state.set(State.INACTIVE)
        currentIndex = 0
        start()
        callback?.run()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (loggingEnabled) {
            Logger.debug(tag, "onDestroy")
        }
        activityRef.clear()
        engine = null
    }
}
