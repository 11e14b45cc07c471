package guide.channel

import android.content.Context

/**
 * A notification channel the app registered, with the context it was registered in.
 */
data class NotificationChannelInfo(val context: Context, val channelId: String)
