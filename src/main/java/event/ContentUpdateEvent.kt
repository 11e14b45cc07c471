package event

import fetch.FetchError as FetchedContent

/**
 * EventDispatcher gives this type its own stream, separate from ContentLoadedEvent.
 */
class ContentUpdateEvent(content: FetchedContent) : Event<FetchedContent>(content)
