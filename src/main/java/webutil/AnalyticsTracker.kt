/*
 * Forwards named events to EventLogger and reports each screen both as a prefixed logged event and
 * as a comScore view event.
 */
package webutil

import android.os.Bundle
import app.analytics.EventLogger
import app.di.BooleanConstants
import com.comscore.Analytics

class AnalyticsTracker(private val eventLogger: EventLogger) {

	fun logEvent(event: String, params: Bundle?) {
		eventLogger.logEvent(event, params)
	}

	fun logScreen(screen: String) {
		// For example, screen "home" is logged as "screen_home".
		logEvent("screen_$screen", null)
		if (BooleanConstants.TRUE_VALUE) Analytics.notifyViewEvent(
			HashMap<String, String>().apply {
			put("ns_category", screen)
		})
	}

}
