package core

import event.Event

/**
 * A screen that handles the events of its view model. handleEvent returns true when it consumed
 * the event.
 */
interface EventHandler {

    fun handleEvent(event: Event<*>): Boolean = false

    fun onEventsObserved()
}
