package com.lanrirel.baseui.delegate

import android.os.Handler
import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import handler.MessageHandler
import java.lang.ref.WeakReference

internal class LooperHandlerDelegate<T> : Handler(),
    LifecycleObserver
    where T : MessageHandler {

    // Weak so pending messages don't keep the target alive; once cleared, messages are dropped.
    var target: WeakReference<T>? = null

    override fun handleMessage(msg: Message) {
        target?.get()?.handleMessage(msg)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopListening() {
        // A null token removes every pending callback and message.
        removeCallbacksAndMessages(null)
        target?.clear()
    }
}
