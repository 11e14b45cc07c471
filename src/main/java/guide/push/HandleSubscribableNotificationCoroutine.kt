/*
 * Subscribes or unsubscribes the manager from one notification type, chosen by the flag, and
 * returns that call's result.
 */
package guide.push

import app.logging.Logger
import app.result.FetchResult

/**
 * Perform the subscription or unsubscription from the notification
 */
suspend fun PushNotificationManager.handleSubscribableNotificationType(
    subscribe: Boolean,
    notificationType: NotificationType
): FetchResult<*> {
    return if (subscribe) {
        Logger.info(tag, "handleSubscribableNotificationType -> subscribing to ${notificationType.name}")
        subscribe(notificationType)
    } else {
        Logger.info(tag, "handleSubscribableNotificationType -> unsubscribing from ${notificationType.name}")
        unsubscribe(notificationType)
    }.also { result ->
        if (result is FetchResult.Success) {
            // Only a Success passes the flag with the type's key, which initialize later reads, so
            // a failed call leaves the stored choice unchanged.
            prefs.putValue(subscribe, notificationType.key, false)
        }
    }
}
