package app.analytics

import android.os.Bundle

/**
 * Sends a named analytics event with its parameters.
 */
interface EventLogger {
    fun logEvent(event: String, params: Bundle?)
}
