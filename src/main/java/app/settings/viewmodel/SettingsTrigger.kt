package app.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Drives the settings menu: each emission rebuilds the menu items.
 */
object SettingsTrigger {

    val source: LiveData<Any?> = MutableLiveData<Any?>(Unit)
}
