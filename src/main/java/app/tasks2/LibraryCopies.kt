/*
 * A Runnable that carries one action, picked by kind, and runs it on whatever thread executes it.
 * Each constructor fills kind, target and payload, and run casts those two to the types its kind
 * expects, so a mismatched pair fails with ClassCastException only when run is called. Kinds 0 and
 * 3 delegate to private helpers, and the rest run inline. Kind 7, and any kind outside 0-6,
 * navigates from a weakly held activity.
 */
package app.tasks2

import a1.Extensions
import android.os.Bundle
import android.os.RemoteException
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.measurement.internal.AppMetadata
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicReference
import o9.AnalyticsFacade
import o9.ConfigKeys
import o9.EngineBinder
import o9.MeasurementEngine
import o9.MeasurementUtils
import o9.ServiceClient
import p8.Preconditions
import s9.FailureCallback
import s9.Task
import t7.DefaultParamsTask

// The class as R8 merged it: kinds 0-6 are Play services measurement internals, kind 7 is the
// app's navigation, which ActionRunnable keeps.
class MeasurementActionRunnable : Runnable {
    /**
     * Selects the branch of run; any value outside 0-6 falls through to the navigation branch.
     */
    @JvmField
    val kind: Int

    /**
     * The object the action works on; its type depends on kind, for example a WebView for 0 or an
     * AtomicReference for 3.
     */
    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    constructor(activity: AppCompatActivity, builder: ActivityNavigationBuilder?) {
        // The activity is held weakly so that a queued navigation does not keep a finished
        // activity in memory.
        this.kind = 7
        this.target = builder
        this.payload = WeakReference(activity)
    }

    constructor(engine: MeasurementEngine?, runnable: Runnable?) {
        this.kind = 5
        this.target = engine
        this.payload = runnable
    }

    /**
     * This constructor and the next differ only in argument order; both store the three values
     * unchanged.
     */
    constructor(target: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    constructor(payload: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Needs target to be a ScriptWebView and payload the script text.
     */
    private fun evaluateScript() {
        val webView: WebView = target as ScriptWebView
        val script = payload as String
        val supported: Boolean
        // Probe once whether evaluateJavascript is usable, then remember the answer
        synchronized(JavascriptSupport::class.java) {
            // The probe result lives in JavascriptSupport and is shared by every instance, so only
            // the first run pays for the test call.
            if (JavascriptSupport.evaluateSupported == null) {
                try {
                    webView.evaluateJavascript("(function(){})()", null)
                    JavascriptSupport.evaluateSupported = true
                } catch (e: IllegalStateException) {
                    JavascriptSupport.evaluateSupported = false
                }
            }
            supported = JavascriptSupport.evaluateSupported
        }
        if (supported) {
            webView.evaluateJavascript(script, null)
        } else {
            // This is the fallback when the probe threw IllegalStateException: the script runs as
            // a javascript: URL instead.
            webView.loadUrl("javascript:".plus(script))
        }
    }

    /**
     * Fills the AtomicReference in target with a settings lookup for the app id, under that
     * reference's monitor.
     */
    private fun storeConfigValue() {
        synchronized(target as AtomicReference<*>) {
            try {
                @Suppress("UNCHECKED_CAST")
                (target as AtomicReference<Any?>).set(
                    (payload as AnalyticsFacade).settings()
                        .lookup((payload as AnalyticsFacade).identity().appId(), ConfigKeys.LOOKUP_KEY)
                )
            } finally {
                (target as java.lang.Object).notify()
            }
        }
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                evaluateScript()
                return
            }
            // The engine is prepared before the metadata is processed.
            1 -> {
                val binder = target as EngineBinder
                val metadata = payload as AppMetadata?
                val engine = binder.engine
                engine.prepare()
                engine.processMetadata(metadata)
                return
            }
            // Merges the bundle in payload into the persisted default event parameters, then sends
            // the result to the service.
            2 -> {
                val analytics = target as AnalyticsFacade
                val params = payload as Bundle?
                if (params != null) {
                    val defaults = analytics.persistedState().defaultEventParams.read()
                    val iterator = params.keySet().iterator()
                    val errorSink = analytics.errorSink
                    while (iterator.hasNext()) {
                        val name = iterator.next()
                        val value = params.get(name)
                        // Non-null values other than String, Long or Double are skipped with a
                        // warning; a Bundle value is also reported, with code 27.
                        if (value != null && value !is String && value !is Long && value !is Double) {
                            analytics.utils()
                            if (MeasurementUtils.isBundleType(value)) {
                                analytics.utils()
                                MeasurementUtils.reportError(errorSink, null, 27, null, null, 0)
                            }
                            analytics.logger().warning.logValues("Invalid default event parameter type. Name, value", name, value)
                            continue
                        }
                        if (MeasurementUtils.isInvalidParamName(name)) {
                            analytics.logger().warning.logValue("Invalid default event parameter name. Name", name)
                            continue
                        }
                        // A valid name with a null value removes that default instead of storing
                        // it.
                        if (value == null) {
                            defaults.remove(name)
                            continue
                        }
                        // A value is stored only if it passes the length check, so values that
                        // fail it are dropped without a warning here.
                        if (analytics.utils().isValidParam("param", name, analytics.settings().maxValueLength(null, false), value)) {
                            analytics.utils().putParam(value, defaults, name)
                        }
                    }
                    analytics.utils()
                    // The cap depends on the build check: 100 parameters if it passes, otherwise
                    // 25.
                    val limit = if (analytics.settings().buildInfo().isAtLeast(201500000)) 100 else 25
                    if (defaults.size() > limit) {
                        var count = 0
                        // The keys are walked in sorted order, so the first limit names survive;
                        // with 27 keys and a cap of 25, the last two in sort order are removed.
                        for (key in TreeSet(defaults.keySet())) {
                            count++
                            if (count > limit) {
                                defaults.remove(key)
                            }
                        }
                        analytics.utils()
                        MeasurementUtils.reportError(errorSink, null, 26, null, null, 0)
                        analytics.logger().warning.log("Too many default event parameters set. Discarding beyond event parameter limit")
                    }
                    // The trimmed defaults are saved before the service is asserted and given a
                    // task with fresh metadata.
                    analytics.persistedState().defaultEventParams.write(defaults)
                    val service = analytics.service()
                    service.assertOnWorker()
                    service.assertInitialized()
                    val metadata = service.buildAppMetadata(false)
                    service.post(DefaultParamsTask(service, metadata, defaults))
                    return
                }
                // A null bundle clears the stored defaults to an empty bundle and posts nothing to
                // the service.
                val state = analytics.persistedState()
                val emptyBundle = Bundle()
                state.defaultEventParams.write(emptyBundle)
                return
            }
            3 -> {
                storeConfigValue()
                return
            }
            // Here payload is the client and target the metadata; a missing remote service or a
            // RemoteException is only logged, and afterSend runs only when the send succeeds.
            4 -> {
                val client = payload as ServiceClient
                val remote = client.remoteService
                if (remote == null) {
                    client.logger().error.log("Failed to send measurementEnabled to service")
                } else {
                    try {
                        Preconditions.checkNotNull(target as AppMetadata?)
                        remote.sendMeasurementEnabled(target as AppMetadata?)
                        (payload as ServiceClient).afterSend()
                    } catch (e: RemoteException) {
                        (payload as ServiceClient).logger().error.logValue("Failed to send measurementEnabled to the service", e)
                    }
                }
                return
            }
            // Queues the runnable on the engine's pending list, created on first use, after the
            // engine is prepared and the worker thread is checked, then runs the pending work.
            5 -> {
                (target as MeasurementEngine).prepare()
                val engine = target as MeasurementEngine
                val runnable = payload as Runnable?
                engine.worker().checkThread()
                if (engine.pendingRunnables == null) {
                    engine.pendingRunnables = ArrayList()
                }
                engine.pendingRunnables.add(runnable)
                (target as MeasurementEngine).runPending()
                return
            }
            // The listener is read and called under the callback's lock, so a listener cleared on
            // another thread is not called; a task without an exception fails the null check.
            6 -> {
                synchronized((payload as FailureCallback).lock) {
                    val listener = (payload as FailureCallback).listener
                    if (listener != null) {
                        val e = (target as Task).exception()
                        Preconditions.checkNotNull(e)
                        listener.onFailure(e)
                    }
                }
                return
            }
            else -> {
                // Once the activity has been collected, nothing happens.
                val activity = (payload as WeakReference<*>).get() as AppCompatActivity?
                if (activity != null) {
                    Extensions.navigate(activity, target as ActivityNavigationBuilder?)
                }
                return
            }
        }
    }
}
