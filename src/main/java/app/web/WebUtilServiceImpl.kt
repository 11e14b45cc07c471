package app.web

import android.content.Context
import android.os.Bundle
import app.analytics.EventLogger
import app.logging.Logger

/**
 * The app's analytics event logger: each event goes to the log with its parameters.
 */
class WebUtilServiceImpl(val context: Context) : EventLogger {
    override fun logEvent(event: String, params: Bundle?) {
        Logger.debug("Analytics", "$event $params")
    }
}
