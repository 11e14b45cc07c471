/*
 * Extension helpers let the push code reach the shared state, the push preferences and a
 * notification channel's settings. Channel settings come from the system NotificationManager only
 * on API 26 and above, where channels exist. On older devices, or when no channel has that id, the
 * readers fall back to defaults: public visibility, colour 0 and an empty pattern.
 */
package com.lanrirel.guida.domain.mobileservices.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.di2.SharedState
import app.preferences.PnPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import guide.channel.NotificationChannelInfo
import guide.push.PushNotificationManager

/** The data of the last push message received, kept for crash reports. */
var SharedState.lastNotificationData: Map<String, String>?
    get() = values
    set(value) {
        values = value
    }

/**
 * Returns the process-wide Crashlytics instance and reads nothing from the SharedState.
 */
val SharedState.crashlyticsLogger: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

val PushNotificationManager.preferences: PnPreferences
    get() = prefs

/**
 * Passes value first and key second, in the same order putValue takes them.
 */
fun PnPreferences.putString(value: String, key: String, commit: Boolean) = putValue(value, key, commit)

/**
 * Null below API 26, and also when getNotificationChannel finds no channel for channelId.
 */
private fun NotificationChannelInfo.channel() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel(channelId)
    } else {
        null
    }

/** The channel's lock-screen visibility; public when the channel is unknown. */
fun NotificationChannelInfo.visibility(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) channel()?.lockscreenVisibility ?: Notification.VISIBILITY_PUBLIC
    else Notification.VISIBILITY_PUBLIC

fun NotificationChannelInfo.ledColor(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) channel()?.lightColor ?: 0 else 0

/**
 * The LED timing is fixed at 1000 ms on and 3000 ms off, whatever the channel sets.
 */
fun NotificationChannelInfo.ledOnMs(): Int = 1000

fun NotificationChannelInfo.ledOffMs(): Int = 3000

/** The channel's vibration pattern; empty when it has none. */
fun NotificationChannelInfo.vibrationPattern(): LongArray =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) channel()?.vibrationPattern ?: LongArray(0) else LongArray(0)
