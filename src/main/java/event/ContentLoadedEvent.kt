package event

import fetch.FetchError as FetchedContent

/**
 * Dispatched on Success and on Failure results where the app is blocked.
 */
class ContentLoadedEvent(content: FetchedContent) : Event<FetchedContent>(content)
