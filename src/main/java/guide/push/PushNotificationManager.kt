/*
 * Registers one notification channel per NotificationType at construction on Android O and later.
 * It maps each type's key to a subscribe or unsubscribe call on the push subscriber. The enabled
 * types are read from the preferences on every access, falling back to each type's default.
 * initState and isInitialized start as not initialized and false, and create wires the manager to
 * the app's own preferences and subscriber service.
 */
package guide.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.preferences.PnPreferences
import app.push.PushSubscriber
import app.push.PushSubscriberService
import com.lanrirel.guida.R
import guide.channel.NotificationChannelInfo
import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps the push topics in step with the flags stored in the "pn" preferences and registers one
 * notification channel per NotificationType.
 */
class PushNotificationManager(
    val context: Context,
    val prefs: PnPreferences,
    private val pushSubscriber: PushSubscriber
) {

    enum class InitState { NOT_INITIALIZED, INITIALIZING, INITIALIZED }

    val tag = "PushNotificationManager"

    val initState = AtomicReference(InitState.NOT_INITIALIZED)

    val isInitialized = MutableLiveData(false)

    /**
     * Keyed by channel id, which equals the type's key, so a preference key also finds its
     * channel.
     */
    val channels: Map<String, NotificationChannelInfo> = NotificationType.values().associate {
        it.channelId to NotificationChannelInfo(context, it.channelId)
    }

    /** The types whose stored flag, or default when unset, is true. */
    val enabledTypes: Set<NotificationType>
        get() = NotificationType.values().filter { prefs.get { getBoolean(it.key, it.defaultValue) } }.toSet()

    init {
        // Notification channels exist only from Android O. On older versions this block is skipped
        // and notifications need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            NotificationType.values().forEach {
                val (title, description) = when (it) {
                    NotificationType.News -> R.string.channel_news_title to R.string.channel_news_description
                    NotificationType.Update -> R.string.channel_update_title to R.string.channel_update_description
                }
                // Creating a channel whose id already exists keeps the user's settings for it, so
                // running this on every construction changes none of their choices.
                manager.createNotificationChannel(
                    NotificationChannel(it.channelId, context.getString(title), NotificationManager.IMPORTANCE_DEFAULT)
                        .apply { this.description = context.getString(description) }
                )
            }
        }
    }

    suspend fun performInitialization() = initialize()

    suspend fun subscribe(notificationType: NotificationType) = pushSubscriber.subscribeToTopic(notificationType.key)

    suspend fun unsubscribe(notificationType: NotificationType) = pushSubscriber.unsubscribeFromTopic(notificationType.key)

    companion object {
        fun create(context: Context) =
            PushNotificationManager(context, PnPreferences(context), PushSubscriberService(context))
    }
}
