/*
 * Sets up the process: it forces a non-night configuration on the base context and watches the
 * whole-process lifecycle to log foreground and background moves and to flag that the app went to
 * background. It also plants a Timber tree that forwards logs to Crashlytics and starts comScore
 * analytics when BooleanConstants.LOCK_CNT is on. The companion exposes the Application once
 * onCreate has stored it.
 */
package com.lanrirel.guida

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.crashlytics.CrashlyticsLogImpl
import app.crashlytics.CrashlyticsLogger
import core.BaseApplication
import app.di.BooleanConstants
import app.logging.Logger
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import webutil.ThemeManager
import webutil.ThemeMode
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class GuidaApplication : BaseApplication(), LifecycleObserver {

    override fun attachBaseContext(base: Context) {
        ThemeManager.instance.applyTheme(base)

        val newConfig = Configuration(base.resources.configuration)

        val theme = ThemeMode.DARK

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Assigning uiMode outright replaces both its type and night bits, so the context passed
        // to super carries no night flag.
        newConfig.uiMode = Configuration.UI_MODE_TYPE_NORMAL

        super.attachBaseContext(base.createConfigurationContext(newConfig))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onAppBackgrounded() {
        Logger.debug("GuidaApplication", "App in background")
        // The flag is created on the first ON_STOP and set to true on later ones; readers see null
        // until the app has gone to background once.
        if (returnedFromBackground == null)
            returnedFromBackground = AtomicBoolean(true)
        else
            returnedFromBackground?.set(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onAppForegrounded() {
        Logger.debug("GuidaApplication", "App in foreground")
    }

    override fun onCreate() {
        super.onCreate()

        // ProcessLifecycleOwner reports ON_START and ON_STOP for the app as a whole, not per
        // activity, and drives the two annotated handlers.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Until this runs, getInstance throws because instance is not yet initialized.
        instance = this

        // logs initialization
        Timber.plant(CrashReportingTree())

        val context = applicationContext
        if (BooleanConstants.LOCK_CNT) {
            val analyticsClient = PublisherConfiguration.Builder()
                .publisherId("<COMSCORE_PUBLISHER_ID>")
                .build()
            Analytics.getConfiguration().addClient(analyticsClient)
            Analytics.start(context)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Branches are checked from the highest threshold down, so e.g. level 60 takes the first
        // branch, level 20 the second, and level 15 (a running-state level) falls to else.
        when {
            level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND -> {
                Logger.info(
                    "GuidaApplication",
                    "The system is running low on memory and your process is near the beginning of the LRU list $level"
                )
            }
            level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN -> {
                Logger.info("GuidaApplication", "app goes to background $level")
            }
            else -> {
                Logger.info("GuidaApplication", "onTrimMemory $level")
            }
        }
    }

    /**
     * A tree which logs important information for crash reporting.
     */
    private class CrashReportingTree : Timber.Tree() {

        /**
         * LazyThreadSafetyMode.NONE skips synchronization; the Crashlytics logger is fetched on
         * the first log call that passes the priority filter.
         */
        private val crashReporter: CrashlyticsLogger by lazy(LazyThreadSafetyMode.NONE) {
            CrashlyticsLogImpl.getInstance()
        }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Only INFO, WARN, ERROR and ASSERT reach the crash reporter.
            if (priority == android.util.Log.VERBOSE || priority == android.util.Log.DEBUG) {
                return
            }


            val totalMessage = message ?: ""
            if (totalMessage.isNotEmpty()) {
                crashReporter.log(totalMessage)
            }

            // A throwable is reported separately, so a call with both a message and an exception
            // sends both.
            t?.let {
                crashReporter.logException(it)
            }
        }
    }

    companion object {
        lateinit var instance: GuidaApplication
            private set
        var returnedFromBackground: AtomicBoolean? = null
            private set

        fun getInstance(): Context {
            return instance.applicationContext
        }
    }
}
