package com.lanrirel.baseui.delegate

import android.app.Application
import android.os.Looper
import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LooperHandlerDelegateTest {

    class Owner : LooperHandlerCallback, LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
        internal val handler by LooperHandlerDelegate()
        val handled = mutableListOf<Int>()

        override fun handleMessage(msg: Message): Boolean {
            handled += msg.what
            return true
        }
    }

    @Test
    fun deliversDelayedMessagesToItsOwnerUntilTheOwnerIsDestroyed() {
        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.addObserver(owner.handler)

        owner.handler.sendEmptyMessageDelayed(1, 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(1), owner.handled)

        // A message still pending when the owner is destroyed is dropped.
        owner.handler.sendEmptyMessageDelayed(2, 1000)
        owner.registry.currentState = Lifecycle.State.DESTROYED
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(1), owner.handled)
    }
}
