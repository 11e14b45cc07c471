/*
 * Wraps a FetchError; EventDispatcher routes it to its loaded-events stream.
 */
package event

import fetch.FetchError

class ContentLoadedEvent(content: FetchError) : Event<FetchError>(content)
