package com.lanrirel.guida.domain.mobileservices.push

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.lanrirel.guida.ui.features.articles.activity.ArticlesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message handed to the app's messaging service, as Firebase Messaging hands it. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {

    @Test
    fun anArticleMessagePostsANotificationThatOpensTheArticleAndOneWithNoCategoryNone() {
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        service.onMessageReceived(RemoteMessage(mapOf("title" to "Titolo", "body" to "Testo")))
        assertTrue(notifications.allNotifications.isEmpty())

        service.onMessageReceived(RemoteMessage(mapOf("title" to "Titolo", "body" to "Testo", "category" to "Article", "articleId" to "42")))
        val posted = notifications.allNotifications.single()
        val shadow = shadowOf(posted)
        assertEquals("Titolo", shadow.contentTitle)
        assertEquals("Testo", shadow.contentText)
        val intent = shadowOf(posted.contentIntent).savedIntent
        assertEquals(ArticlesActivity::class.java.name, intent.component!!.className)
        assertEquals(42L, intent.getLongExtra("com.lanrirel.guida.extras.id", -1))
    }
}
