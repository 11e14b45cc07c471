package event

import androidx.lifecycle.LifecycleOwner

/**
 * Interface for a class whose [Event] objects can be observed.
 */
interface EventSource {

	/**
	 * Registers [observer] to receive events from this source.
	 * @param [observer] A new observer to receive events.
	 */
	fun observe(owner: LifecycleOwner, observer: EventObserver<*>)

}
