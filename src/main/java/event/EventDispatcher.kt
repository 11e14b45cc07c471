package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.i0_2
import app.result.FetchResult
import app.maintenance.isAppBlocked

/**
 * Routes each [Event] to a LiveData chosen by the type of the event and lets a single
 * [EventObserver] observe all of them.
 */
class EventDispatcher : EventSource {

	private val progressEvents = i0_2<Event<*>>()

	private val contentEvents = i0_2<Event<*>>()

	private val loadedEvents = i0_2<Event<*>>()

	private val soccerPlayerEvents = i0_2<Event<*>>()

	private val otherEvents = i0_2<Event<*>>()

	/**
	 * Both progress event types share one stream; any type not listed, including
	 * MelriVexUpdatedEvent, goes to otherEvents.
	 */
	fun dispatch(objectToDispatch: Event<*>) {
		when (objectToDispatch) {
			is ProgressUpdateEvent, is ProgressEvent -> {
				progressEvents.k(objectToDispatch)
			}

			is ContentUpdateEvent -> {
				contentEvents.k(objectToDispatch)
			}

			is ContentLoadedEvent -> {
				loadedEvents.k(objectToDispatch)
			}

			else -> {
				otherEvents.k(objectToDispatch)
			}
		}
	}

	/**
	 * The same observer is attached to every stream, so it receives events of all types.
	 */
	override fun observe(owner: LifecycleOwner, observer: EventObserver<*>) {
		progressEvents.e(owner, observer)
		contentEvents.e(owner, observer)
		otherEvents.e(owner, observer)
		loadedEvents.e(owner, observer)
		soccerPlayerEvents.e(owner, observer)
	}

	/**
	 * Returns true for Loading, Failure and Success; any other result dispatches nothing and
	 * returns false.
	 */
	fun handleUiState(result: FetchResult): Boolean {
		return when (result) {
			is FetchResult.Loading -> {
				true
			}
			is FetchResult.Failure -> {
				// Both branches require Failure content to be non-null.
				val content = result.content
				if (result.isAppBlocked) {
					dispatch(ContentLoadedEvent(content!!))
				} else {
					dispatch(ContentUpdateEvent(content!!))
				}
				true
			}
			is FetchResult.Success -> {
				dispatch(ContentLoadedEvent(result.content))
				true
			}
			else -> false
		}
	}

}
