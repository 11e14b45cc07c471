package event

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event] has
 * already been handled.
 *
 * [handler] is *only* called if the [Event] has not been handled.
 */
class EventObserver<T>(
	private val handler: (Event<out T>) -> Unit
) : Observer<Event<*>> {

	@Suppress("UNCHECKED_CAST")
	override fun onChanged(o: Event<*>) {
		// Only the handled flag is read here, so the cast's type argument is never checked.
		o as Event<T>

		// This check does not mark the event handled; the handler must consume it.
		if (!o.handled)
			handler.invoke(o)
	}
}
