package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.result.FetchResult
import app.maintenance.isAppBlocked
import fetch.FetchError

/**
 * Routes each [Event] to a LiveData chosen by the type of the event and lets a single
 * [EventObserver] observe all of them.
 */
class EventDispatcher : EventSource {

	private val progressEvents = MutableLiveData<Event<*>>()

	private val contentEvents = MutableLiveData<Event<*>>()

	private val loadedEvents = MutableLiveData<Event<*>>()

	private val soccerPlayerEvents = MutableLiveData<Event<*>>()

	private val otherEvents = MutableLiveData<Event<*>>()

	/**
	 * Both progress event types share one stream; any type not listed, including
	 * MelriVexUpdatedEvent, goes to otherEvents.
	 */
	fun dispatch(objectToDispatch: Event<*>) {
		when (objectToDispatch) {
			is ProgressUpdateEvent, is ProgressEvent -> {
				progressEvents.value = objectToDispatch
			}

			is ContentUpdateEvent -> {
				contentEvents.value = objectToDispatch
			}

			is ContentLoadedEvent -> {
				loadedEvents.value = objectToDispatch
			}

			else -> {
				otherEvents.value = objectToDispatch
			}
		}
	}

	fun post(event: Event<*>) = dispatch(event)

	/**
	 * The same observer is attached to every stream, so it receives events of all types.
	 */
	override fun observe(owner: LifecycleOwner, observer: EventObserver<*>) {
		progressEvents.observe(owner, observer)
		contentEvents.observe(owner, observer)
		otherEvents.observe(owner, observer)
		loadedEvents.observe(owner, observer)
		soccerPlayerEvents.observe(owner, observer)
	}

	/**
	 * Returns true for Loading, Failure and Success; any other result dispatches nothing and
	 * returns false.
	 */
	fun handleUiState(result: FetchResult<*>): Boolean {
		return when (result) {
			is FetchResult.Loading -> {
				true
			}
			is FetchResult.Failure -> {
				// Both branches require Failure content to be non-null.
				val content = result.content
				if (result.isAppBlocked()) {
					dispatch(ContentLoadedEvent(content!!))
				} else {
					dispatch(ContentUpdateEvent(content!!))
				}
				true
			}
			is FetchResult.Success<*> -> {
				dispatch(ContentLoadedEvent(result.content))
				true
			}
			else -> false
		}
	}

}
