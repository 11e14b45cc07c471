package event

import app.content.FetchedContent

/**
 * Dispatched on Success and on Failure results where the app is blocked.
 */
class ContentLoadedEvent(content: FetchedContent) : Event<FetchedContent>(content)
