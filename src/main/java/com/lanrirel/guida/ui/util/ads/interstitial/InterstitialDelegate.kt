package com.lanrirel.guida.ui.util.ads.interstitial

import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import base.BaseActivity
import counter.PageCounter
import logging.Logger
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Delegate that manages interstitial prefetch and presentation requests.
 * Internally, a pageCounter gates prefetching according to its defined threshold.
 */
class InterstitialDelegate(
    activity: BaseActivity,
    private val owner: String,
    private val pageCounter: PageCounter,
    private val engineFactories: List<InterstitialEngine.Factory>,
    private val activityCanPrefetch: Boolean
) : LifecycleObserver {
    private val logTag = "Ads_InterDeleg_$owner"

    // Only a single engine / instance can either be prefetching or performing
    @VisibleForTesting
    internal enum class State {
        /**
         * Only one engine can be prefetching or performing at a time.
         */
        INACTIVE, PREFETCHING, PERFORMING
    }

    /**
     * Held weakly so the delegate does not keep the activity alive.
     */
    private val activityRef = WeakReference<AppCompatActivity>(activity)
    @VisibleForTesting
    internal val state = AtomicReference(State.INACTIVE)
    /**
     * Read once; later changes to the counter's flag are not seen.
     */
    private val logging = pageCounter.loggingEnabled


    // Currently active engine
    @VisibleForTesting
    internal var activeEngine: InterstitialEngine? = null


    private val factoryCount: Int = engineFactories.size

    /**
     * Engines are created lazily and cached per factory index.
     */
    @VisibleForTesting
    internal val engines: Array<InterstitialEngine?> = Array(engineFactories.size) { null }

    @VisibleForTesting
    internal var currentIndex = 0

    /**
     * Round-robin that returns null once after the last factory, then restarts. With 2 factories,
     * calls give e0, e1, null, e0.
     */
    @VisibleForTesting
    internal fun nextEngine(): InterstitialEngine? {
        if (currentIndex >= factoryCount) {
            currentIndex = 0
            return null
        }
        val engine = engines[currentIndex] ?: engineFactories[currentIndex].create(this)
        engines[currentIndex] = engine

        // Advance round-robin index
        currentIndex++
        return engine
    }

    /*
     * Called by engines after they have displayed the interstitial
     */
    fun onInterstitialShown(engine: InterstitialEngines.Engine, callback: Runnable?) {
        // The page counter is reset and state is set to INACTIVE before the callback runs, so the
        // callback may prefetch again.
        if (logging) {
            Logger.d(logTag, "onInterstitialShown engine ${engine.name}")
        }
        // Clear prefetched engine since it has been displayed and it's inactive again
        activeEngine = null

        // Reset page counter
        pageCounter.reset(owner)

        // Reset state to default
        state.set(State.INACTIVE)

        // Invoke callback
        callback?.run()
    }

    fun prefetch() {
        // Check activity override
        if (!activityCanPrefetch) {
            if(logging) {
                Logger.d(logTag, "cannot prefetch: activityCanPrefetchInterstitial is false")
            }
            return
        }

        // Check state and pageCounter
        val canPerformPrefetch =
            state.get() == State.INACTIVE
                    &&
                    pageCounter.canPerformPrefetch(owner)
        // This fast-path check is not atomic; the compareAndSet below is what claims the slot.
        if (!canPerformPrefetch) {
            return
        }

        // Spin lock
        var locked = false
        // Loops until this call moves INACTIVE to PREFETCHING, or until it sees another call
        // holding a non-INACTIVE state.
        do {
            val result = state.compareAndSet(State.INACTIVE, State.PREFETCHING)
            if (result == true) {
                locked = true
                break
            }
            if (state.get() != State.INACTIVE) {
                break
            }
        } while (true)
        if (!locked) return

        // Get activity
        val activity = activityRef.get()
        // Every failure path returns to INACTIVE so a later prefetch can retry.
        if (activity == null) {
            Logger.w(logTag, "prefetching...no activity found")
            // Cancel action
            state.set(State.INACTIVE)
            return
        }

        // Get next engine to use (could be different engine each time)
        val engine = nextEngine()
        // Null after a full pass; the next call starts again at index 0.
        if (engine == null) {
            Logger.w(logTag, "prefetching...no engine found")
            // Cancel action
            state.set(State.INACTIVE)
            return
        }

        // Engine not null, set active engine and invoke load
        Logger.d(logTag, "prefetching engine ${engine.name}")
        activeEngine = engine
        engine.load(activity)
    }

    // Lifecycle management
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (logging) {
            Logger.d(logTag, "onDestroy")
        }
        // After this, prefetch cannot reach load because the activity lookup returns null.
        activityRef.clear()
        activeEngine = null
    }

    // Lifecycle management
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        if (logging) {
            Logger.d(logTag, "onPause")
        }
    }

    // Lifecycle management
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (logging) {
            Logger.d(logTag, "onResume")
        }
    }
}
