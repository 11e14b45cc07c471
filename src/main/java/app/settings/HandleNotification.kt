package app.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.FetchResult
import guide.push.NotificationType

/**
 * Subscribes to or unsubscribes from type; the returned LiveData gets the result.
 */
fun PushSettingsViewModel.handleNotification(type: NotificationType, enable: Boolean): LiveData<FetchResult<*>> =
    MutableLiveData<FetchResult<*>>().also { handleNotificationJob(type, enable, it) }
