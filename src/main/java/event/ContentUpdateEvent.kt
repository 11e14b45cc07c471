package event

import app.content.FetchedContent

/**
 * EventDispatcher gives this type its own stream, separate from ContentLoadedEvent.
 */
class ContentUpdateEvent(content: FetchedContent) : Event<FetchedContent>(content)
