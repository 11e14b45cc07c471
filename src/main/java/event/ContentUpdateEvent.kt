/*
 * Wraps a FetchError; EventDispatcher routes it to its content stream.
 */
package event

import fetch.FetchError

class ContentUpdateEvent(content: FetchError) : Event<FetchError>(content)
