package com.lanrirel.guida

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.maintenance.AppStatus
import app.result.FetchResult
import event.ContentLoadedEvent
import event.ContentUpdateEvent
import event.Event
import event.EventDispatcher
import event.EventObserver
import fetch.FetchError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventDispatcherTest {

    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Test
    fun blockingFailuresAreLoadedEventsOtherFailuresUpdateEvents() {
        val received = mutableListOf<Event<*>>()
        val dispatcher = EventDispatcher()
        dispatcher.observe(owner, EventObserver<Any?> { received += it })

        dispatcher.handleUiState(FetchResult.Failure(AppStatus.MAINTENANCE))
        dispatcher.handleUiState(FetchResult.Failure(FetchError(500)))
        assertFalse(dispatcher.handleUiState(FetchResult.Empty))

        assertEquals(listOf(ContentLoadedEvent::class, ContentUpdateEvent::class), received.map { it::class })
        assertEquals(AppStatus.MAINTENANCE.value, (received[0].content as FetchError).statusCode)
    }
}
