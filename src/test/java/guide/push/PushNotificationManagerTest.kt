/*
 * Checks that PushNotificationManager stores a notification type's flag in the "pn" preferences
 * only when the topic call succeeds, using one real manager and one whose subscriber always fails.
 */
package guide.push

import android.app.Application
import android.content.Context
import app.maintenance.AppStatus
import app.result.FetchResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aToggleStoresItsFlagInPnOnlyWhenTheTopicCallSucceeds() = runBlocking {
        val manager = PushNotificationManager.create(context)
        val pn = context.getSharedPreferences("pn", Context.MODE_PRIVATE)

        // Turning News off with the subscriber that create supplies succeeds, writes false under
        // "news" and drops News from enabledTypes.
        assertTrue(manager.handleSubscribableNotificationType(false, NotificationType.News) is FetchResult.Success)
        assertFalse(pn.getBoolean("news", true))
        assertFalse(NotificationType.News in manager.enabledTypes)

        // Shares the first manager's prefs but uses a subscriber whose subscribe and unsubscribe
        // calls both fail.
        val offline = PushNotificationManager(context, manager.prefs, object : app.push.PushSubscriber {
            override suspend fun subscribeToTopic(topic: String) = FetchResult.Failure(AppStatus.PUSH_SERVER_COMMUNICATION)
            override suspend fun unsubscribeFromTopic(topic: String) = FetchResult.Failure(AppStatus.PUSH_SERVER_COMMUNICATION)
        })
        assertTrue(offline.handleSubscribableNotificationType(true, NotificationType.News) is FetchResult.Failure)
        // Because the default is true, a missing key would read true; false shows that the earlier
        // value was kept after the failed enable.
        assertEquals(false, pn.getBoolean("news", true))
    }
}
