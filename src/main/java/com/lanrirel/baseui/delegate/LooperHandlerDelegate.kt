/*
 * Acts as a Handler that forwards every message to a weakly held target. The target is captured
 * the first time the property using this delegate is read. On ON_DESTROY, pending work is dropped
 * and the reference is cleared.
 */
package com.lanrirel.baseui.delegate

import android.os.Handler
import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

internal class LooperHandlerDelegate<T> : Handler(),
    LifecycleObserver
    where T : LooperHandlerCallback {

    var target: WeakReference<T>? = null

    /**
     * The owning property's holder becomes the target on first access.
     */
    operator fun getValue(thisRef: T, property: KProperty<*>): LooperHandlerDelegate<T> {
        // Only the first holder is kept; later reads from other holders return the same delegate
        // unchanged.
        if (target == null) {
            target = WeakReference(thisRef)
        }
        return this
    }

    override fun handleMessage(msg: Message) {
        // After clear or garbage collection, messages are silently ignored.
        target?.get()?.handleMessage(msg)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopListening() {
        // A null token removes every pending callback and message.
        removeCallbacksAndMessages(null)
        target?.clear()
    }
}
