/*
 * Drives PushMessagingService directly, with Robolectric building the service, and reads what it
 * posts through the shadow NotificationManager. The two incomplete messages go first, so the
 * single notification left at the end can only come from the full one. That notification's content
 * intent is opened up through the shadow PendingIntent to find the activity and the article id it
 * carries.
 */
package com.lanrirel.guida.domain.mobileservices.push

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.lanrirel.guida.ui.features.articles.activity.ArticlesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push message as Firebase Messaging hands it to the app's service: an article message is posted
 * on the news channel and opens the article; a message without a title or a category posts nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {

    @Test
    fun articleMessageIsPostedOnTheNewsChannel() {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // The first message has no title and the second has no category.
        service.onMessageReceived(RemoteMessage(mapOf("body" to "Senza titolo", "category" to "article")))
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Senza categoria", "body" to "Nuovo acquisto")))
        assertEquals(0, notifications.allNotifications.size)

        // articleId arrives as the string 42 in the data map and must come out as a long extra of
        // 42.
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Mercato", "body" to "Nuovo acquisto", "category" to "article", "articleId" to "42")))

        val posted = notifications.allNotifications.single()
        assertEquals("news", posted.channelId)
        assertEquals("Mercato", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        // savedIntent is the Intent the PendingIntent wraps, which can be read without sending it.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(ArticlesActivity::class.java.name, opens.component!!.className)
        assertEquals(42L, opens.getLongExtra("com.lanrirel.guida.extras.id", 0))
    }
}
