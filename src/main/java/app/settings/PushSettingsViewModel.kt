package app.settings

import androidx.lifecycle.MutableLiveData
import app.list2.ListItem
import app.push.data.PushChannelController
import app.ui.base.BaseViewModel
import guide.push.PushNotificationManager
import kotlinx.coroutines.Job

class PushSettingsViewModel(
    val pushNotificationManagerRef: PushChannelController,
    val pushNotificationManager: PushNotificationManager
) : BaseViewModel() {

    override fun getLogTag(): String = "VMOD_PushSettings"
    val channelsLiveData: MutableLiveData<List<ListItem>> = MutableLiveData()
    /**
     * This holds the latest list recompute so the fragment and the toggle handler can cancel it
     * before starting another.
     */
    var notificationJob: Job? = null

    /**
     * Whether the progress bar shows; the binding reads the LiveData through the lazy. Nothing
     * sets it yet: the fragment shows and hides the progress bar itself.
     */
    @JvmField
    val loading = lazy { MutableLiveData<Boolean>() }
}
