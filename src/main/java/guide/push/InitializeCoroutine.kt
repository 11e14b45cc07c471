/*
 * Initializes the manager: records the stored push token, then subscribes each notification type
 * whose stored flag, or its default when unset, is true, and only after that loop marks initState
 * and isInitialized.
 */
package guide.push

import app.crashlytics.CrashlyticsLogImpl
import app.di2.SharedState
import app.logging.Logger

/**
 * Perform all the required steps to initialize the state of the listener
 */
suspend fun PushNotificationManager.initialize() {
    val token = prefs.get { getString("tk", "") }
    // A null token is recorded as an empty string.
    CrashlyticsLogImpl.getInstance().setCustomKey("push_token", token ?: "")
    Logger.info(tag, "initialize ${SharedState.empty}")

    NotificationType.values().forEach { notificationType ->
        if (prefs.get { getBoolean(notificationType.key, notificationType.defaultValue) }) {
            subscribe(notificationType)
        } else {
            Logger.info(tag, "${notificationType.name} is not enabled...doing nothing")
        }
    }
    initState.set(PushNotificationManager.InitState.INITIALIZED)
    isInitialized.value = true
}
