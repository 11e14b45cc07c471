package guide.push

import android.app.PendingIntent
import android.graphics.Bitmap
import com.lanrirel.guida.R
import guide.channel.NotificationChannelInfo

/**
 * Represents a notification
 */
data class Notification(
    val notificationChannel: NotificationChannelInfo,
    val id: Int = (System.currentTimeMillis() % 1000000000).toInt(),
    val smallIconResourceId: Int = R.drawable.ic_launcher_background_dark,
    val showWhen: Boolean = true,
    val time: Long = 0,
    val largeIconBitmap: Bitmap? = null,
    val largeImageBitmap: Bitmap?,
    val contentTitle: String?,
    val contentText: String?,
    val bigText: String? = null,
    val priority: Int = android.app.Notification.PRIORITY_DEFAULT,
    val autoCancel: Boolean = true,
    var contentIntent: PendingIntent? = null,
    val sound: Boolean = true,
    val color: Int
)
