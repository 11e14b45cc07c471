/*
 * For every NotificationType, builds a NotificationItem with per-type title and description
 * strings, a subscribed flag from the push manager's enabledTypes and an enabled flag from the
 * system state of the type's channel, then sets the whole list on channelsLiveData in one
 * assignment.
 */
package app.settings

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.push.NotificationItem
import com.lanrirel.guida.R
import guide.push.NotificationType
import guide.push.PushNotificationManager

fun PushSettingsViewModel.computeChannelListJob() {

    channelsLiveData.value = NotificationType.values().map {
        // The manager comes from pushNotificationManagerRef, not from the view model's
        // pushNotificationManager field.
        val pushNotificationManager =
            pushNotificationManagerRef.pushNotificationManager as PushNotificationManager
        // Subscribed and enabled are independent, so a row can have subscribed true with enabled
        // false when its channel is blocked.
        NotificationItem(
            type = it,
            title = when (it) {
                NotificationType.News -> R.string.channel_news_title
                NotificationType.Update -> R.string.channel_update_title
            },
            description = when (it) {
                NotificationType.News -> R.string.channel_news_description
                NotificationType.Update -> R.string.channel_update_description
            },
            subscribed = pushNotificationManager.enabledTypes.contains(it),
            enabled = isChannelEnabled(pushNotificationManager, it.channelId)
        )
    }

}

// A channel counts as enabled only when app notifications are on and, from O on, its importance is not NONE
private fun isChannelEnabled(pushNotificationManager: PushNotificationManager, channelId: String): Boolean {
    // An id missing from the manager's channels map counts as disabled without asking the system.
    val pushChannel = pushNotificationManager.channels[channelId] ?: return false
    val context = pushChannel.context
    var enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
    if (enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A lookup that throws, or one that returns null because the channel was never
            // created, counts as disabled.
            val channel: NotificationChannel? = try {
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .getNotificationChannel(pushChannel.channelId)
            } catch (e: Exception) {
                null
            }
            enabled = if (channel != null) {
                channel.importance != NotificationManager.IMPORTANCE_NONE
            } else {
                false
            }
        }
    } else {
        enabled = false
    }
    return enabled
}
