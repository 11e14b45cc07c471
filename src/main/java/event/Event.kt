package event

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 * @param T the content type of the event.
 * @param content the content of the event.
 */
open class Event<T>(val content: T) {

	/**
	 * Only getContentIfNotHandled sets this, so each event hands out its content at most once.
	 */
	var handled = false
		private set

	/**
	 * Returns the content and prevents its use again.
	 */
	fun getContentIfNotHandled(): T? {
		return if (handled) {
			null
		} else {
			handled = true
			content
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other?.javaClass != javaClass) return false

		other as Event<*>

		if (content != other.content) return false
		// Handled state is part of equality and hash, so consuming an event changes both.
		if (handled != other.handled) return false

		return true
	}

	override fun hashCode(): Int {
		var result = content?.hashCode() ?: 0
		result = 31 * result + handled.hashCode()
		return result
	}

}
