/*
 * Turns Firebase Cloud Messaging data messages into system notifications and stores refreshed push
 * tokens. onMessageReceived first records the raw data in SharedState and the crash logger, then
 * validates it into a NotificationDto and makes sure the thread has a Looper. It then picks the
 * channel from PushNotificationManager, optionally loads a large icon with Glide, chooses a tap
 * target by category, and builds and posts the notification with NotificationCompat. A step that
 * fails logs and returns without showing anything. onNewToken hands the new token to the same
 * manager's preferences and to the crash logger.
 */
package com.lanrirel.guida.domain.mobileservices.push

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.articles.activity.ArticlesActivity
import app.logging.Logger
import notification.Category
import guide.push.NotificationDto
import guide.push.NotificationPayload
import guide.push.PushNotificationManager
import app.di2.SharedState

class PushMessagingService : FirebaseMessagingService() {
  companion object {
    const val TAG = "SVC_FirebasePush"
  }

  override fun onDeletedMessages() {
    Logger.info(TAG, "onDeletedMessages")
  }

  override fun onMessageReceived(message: RemoteMessage) {
    val data = message.data
    Logger.info(TAG, "data: $data")
    // Stored before validation, so payloads that are later dropped still remain visible as the
    // last received data.
    SharedState.lastNotificationData = data
    SharedState.crashlyticsLogger.setCustomKey("lastNotificationData", data.toString() ?: "")

    // build the notification from the data payload; title, body and category are required
    val title = data["title"]
    // title, body and category must all be present; if any one is missing, an error is logged and
    // the dto stays null, which ends the method below.
    val notificationDto: NotificationDto?
    if (title == null) {
      Logger.error("NotificationDto", IllegalArgumentException("data with no title"))
      notificationDto = null
    } else {
      val body = data["body"]
      if (body == null) {
        Logger.error("NotificationDto", IllegalArgumentException("data with no body"))
        notificationDto = null
      } else {
        val category = data["category"]
        if (category != null) {
          // An empty or non-numeric articleId becomes 0L, for example "12a" gives 0 while "123"
          // gives 123; a missing key stays null.
          val articleId = data["articleId"]?.let {
            if (it.isEmpty() || !TextUtils.isDigitsOnly(it)) 0L else it.toLong()
          }
          val link = data["link"]?.let {
            if (!it.startsWith("https://") && !it.startsWith("http://")) "http://".plus(it) else it
          }
          // An empty imageURLString counts as absent, so no image download is attempted.
          val imageUrl = if (!data["imageURLString"].isNullOrEmpty()) data["imageURLString"] else null
          notificationDto = NotificationDto(title, body, category, articleId, link, imageUrl)
        } else {
          Logger.error("NotificationDto", IllegalArgumentException("data with no category"))
          notificationDto = null
        }
      }
    }
    if (notificationDto == null) return
    val pushNotificationManager = PushNotificationManager.create(applicationContext)
    try {
      // Looper.prepare attaches a Looper to this thread if none exists; the polling loop then
      // waits at most 5 × 200 ms = 1000 ms for one to appear.
      if (Looper.myLooper() == null) {
        Looper.prepare()
        // introduco un ritardo che mi permetta di ottenere il Looper
        // regole dopo quanti ms si abbandona
        val maxTentativiTimeout = 5 // 5 tentativi
        val waitingStepInMs = 200 // 200 ms di tempo
        var currentCiclo = 0
        while (Looper.myLooper() == null && (currentCiclo < maxTentativiTimeout)) {
          Thread.sleep(waitingStepInMs.toLong())
          currentCiclo++
        }
      }
    } catch (ex: Exception) {
      Logger.error(
          pushNotificationManager.tag,
          "Cercando di aspettare che il looper sia pronto",
          ex)
    }

    // Without a Looper nothing further is called and no notification is shown.
    if (Looper.myLooper() == null) {
      val error2 = "my looper is still null...returning"
      Logger.error(pushNotificationManager.tag, IllegalStateException(error2))
      // non faccio nessuna chiamata ulteriore
    } else {
      // If the manager has no channel registered for the dto's channelId, the message is dropped
      // without logging.
      val info = pushNotificationManager.channels[notificationDto.channelId] ?: return
      val contentTitle = notificationDto.title
      val contentText = notificationDto.body
      val color = ContextCompat.getColor(this, R.color.colorPrimary)
      val imageUrl = notificationDto.imageUrl
      val largeIconBitmap: Bitmap? = if (imageUrl != null) {
        try {
          // submit().get() blocks this thread until Glide finishes loading; any failure falls back
          // to no large icon rather than aborting the notification.
          Glide.with(this).asBitmap().load(imageUrl).submit().get()
        } catch (ex: Exception) {
          Logger.error("FirebaseMessServ", "String?.getBitmap", ex)
          null
        }
      } else {
        null
      }
      val payload = NotificationPayload(info, largeIconBitmap, contentTitle, contentText, color)
      when (notificationDto.category) {
        Category.Article -> {
          val intentDestination = Intent(this, ArticlesActivity::class.java)
          intentDestination.putExtra("com.lanrirel.guida.extras.id", notificationDto.articleId)
          intentDestination.putExtra("com.lanrirel.guida.extras.startedFromExterApp", true)
          // The notification id serves as the request code; with FLAG_UPDATE_CURRENT a matching
          // pending intent has its extras replaced, and FLAG_IMMUTABLE stops receivers from
          // altering the intent.
          payload.contentIntent = PendingIntent.getActivity(
              this,
              payload.notificationId,
              intentDestination,
              PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        // If link is null no tap action is set; categories not matched in this when also leave
        // contentIntent unset.
        Category.InternalLink, Category.ExternalLink -> {
          val link = notificationDto.link
          if (link != null) {
            val intentDestination = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            intentDestination.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // When no installed activity can handle the URI the method returns, so the
            // notification is not posted at all.
            if (intentDestination.resolveActivity(packageManager) == null) {
              Logger.error(pushNotificationManager.tag, IllegalStateException("Nessuna activity in grado di aprire un link verso un browser"))
              return
            }
            payload.contentIntent = PendingIntent.getActivity(
                this,
                payload.notificationId,
                intentDestination,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
          }
        }
      }

      val notificationManager = NotificationManagerCompat.from(this)
      val notificationId = payload.notificationId
      val channelInfo = payload.info
      // On Android 8.0 and later the notification is shown only if a channel with this id has
      // already been created.
      val builder = NotificationCompat.Builder(this, channelInfo.channelId)
      builder.setSmallIcon(payload.smallIcon)
      builder.setPriority(payload.priority)
      val showWhen = payload.showWhen
      builder.setShowWhen(showWhen)
      builder.setAutoCancel(payload.autoCancel)
      channelInfo.visibility()
      builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
      payload.largeIcon?.let { builder.setLargeIcon(it) }
      val title = payload.contentTitle
      if (!TextUtils.isEmpty(title)) {
        builder.setContentTitle(title)
      }
      val text = payload.contentText
      if (!TextUtils.isEmpty(text)) {
        builder.setContentText(text)
      }
      // A zero color or whenTime is treated as unset and leaves the builder default in place.
      if (payload.color != 0) {
        builder.setColor(payload.color)
      }
      if (showWhen && payload.whenTime != 0L) {
        builder.setWhen(payload.whenTime)
      }
      payload.contentIntent?.let { builder.setContentIntent(it) }
      // the channel light settings are queried, the notification always uses fixed blue lights
      channelInfo.ledColor()
      channelInfo.ledColor()
      channelInfo.ledOnMs()
      channelInfo.ledOffMs()
      builder.setLights(Color.BLUE, 1000, 3000)
      if (channelInfo.vibrationPattern().isNotEmpty()) {
        builder.setVibrate(channelInfo.vibrationPattern())
      }
      if (payload.playSound) {
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
      }
      // A big picture takes precedence; the big text style is used only when there is no picture
      // and bigText is non-empty.
      val bigPicture = payload.bigPicture
      if (bigPicture != null) {
        val style = NotificationCompat.BigPictureStyle().bigPicture(bigPicture)
        if (!TextUtils.isEmpty(title)) {
          style.setBigContentTitle(title)
        }
        if (!TextUtils.isEmpty(text)) {
          style.setSummaryText(text)
        }
        builder.setStyle(style)
      } else {
        val bigText = payload.bigText
        if (!TextUtils.isEmpty(bigText)) {
          val style = NotificationCompat.BigTextStyle().bigText(bigText)
          if (!TextUtils.isEmpty(title)) {
            style.setBigContentTitle(title)
          }
          if (!TextUtils.isEmpty(text)) {
            style.setSummaryText(text)
          }
          builder.setStyle(style)
        }
      }
      val notification = builder.build()
      // Posting with the same notificationId replaces an earlier notification with that id instead
      // of adding another.
      notificationManager.notify(notificationId, notification)
    }
  }

  override fun onNewToken(token: String) {
    Logger.debug(TAG, "onNewToken ".plus(token))
    val pushNotificationManager = PushNotificationManager.create(applicationContext)

    // Persists the new token through the manager's preferences; the crash-report key below records
    // the same value.
    pushNotificationManager.preferences.putString(token, "tk", false)

    SharedState.crashlyticsLogger.setCustomKey("push_token", token)
  }
}
