/*
 * Toggles one notification type's subscription through the push manager, restarts the channel list
 * rebuild and posts the toggle's FetchResult to the caller's LiveData.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import app.result.FetchResult
import guide.push.NotificationType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import guide.push.handleSubscribableNotificationType

fun PushSettingsViewModel.handleNotificationJob(
    type: NotificationType, enable: Boolean, mutableLiveData: MutableLiveData<FetchResult<*>>
) {
    launch {
        coroutineScope {
            val fetchResult = pushNotificationManager.handleSubscribableNotificationType(enable, type)

            // Update items
            notificationJob?.cancel()
            notificationJob = this@handleNotificationJob.launch {
                computeChannelListJob()
            }
            // The result is posted without waiting for the relaunched rebuild to finish.
            mutableLiveData.value = fetchResult
        }
    }
}
