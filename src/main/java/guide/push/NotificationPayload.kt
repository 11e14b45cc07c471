/*
 * Holds what a posted notification is built from. The constructor takes the values that vary per
 * message, the rest are fixed defaults, and only the tap action can be set afterwards.
 */
package guide.push

import android.app.PendingIntent
import android.graphics.Bitmap
import com.lanrirel.guida.R
import guide.channel.NotificationChannelInfo

/**
 * Everything a posted notification needs: its channel, texts, icons, colour and tap action.
 */
class NotificationPayload(
    val info: NotificationChannelInfo,
    val largeIcon: Bitmap?,
    val contentTitle: String?,
    val contentText: String?,
    val color: Int
) {
    /**
     * Taking the clock modulo one billion keeps the id within Int range. For example,
     * 1700000000123 ms becomes 700000123.
     */
    val notificationId: Int = (System.currentTimeMillis() % 1000000000).toInt()
    val smallIcon: Int = R.drawable.ic_launcher_background_dark
    val priority: Int = android.app.Notification.PRIORITY_DEFAULT
    val showWhen: Boolean = true
    val autoCancel: Boolean = true
    val whenTime: Long = 0L
    val playSound: Boolean = true
    val bigPicture: Bitmap? = null
    val bigText: String? = null
    var contentIntent: PendingIntent? = null
}
