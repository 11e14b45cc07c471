/*
 * Routes events that arrive through an analytics connection to one of two event loggers. Each
 * message is first written to the verbose log with its type and extras. Only a bundle that carries
 * a "name" string is forwarded, together with its "params" bundle.
 */
package analytics.crashlytics;

import analytics.EventLogger;

import android.os.Bundle;
import android.util.Log;

import connector.AnalyticsConnection;

import java.util.Locale;

public final class AnalyticsEventListener implements AnalyticsConnection.EventListener {
    public EventLogger analyticsLogger;
    public EventLogger fallbackLogger;

    @Override
    public final void handleEvent(int messageType, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", messageType, bundle);
        // The check uses level 2, the same level as the Log.v call below, so the formatted message
        // is only written when that level is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // A bundle without a "name" is dropped after the log line, whatever its params.
        String name = bundle.getString("name");
        if (name != null) {
            Bundle extras = bundle.getBundle("params");
            if (extras == null) {
                // Missing params become an empty bundle, whose "_o" is null, so such events go to
                // fallbackLogger.
                extras = new Bundle();
            }
            // Events whose origin is "clx" go to the analytics logger, all others to the fallback.
            EventLogger logger = "clx".equals(extras.getString("_o")) ? this.analyticsLogger : this.fallbackLogger;
            // Either logger field may still be unassigned, and then the event is silently dropped.
            if (logger != null) {
                logger.logEvent(name, extras);
            }
        }
    }
}
