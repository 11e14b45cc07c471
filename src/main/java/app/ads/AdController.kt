package app.ads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.BooleanConstants

/**
 * One kind of ad kept by the ads manager. Whether it may run is read from the manager by load;
 * until then enabledFlag holds no value, which callers count as disabled.
 */
abstract class AdController(val adType: AdType, val adsManager: AdsManagerImpl) {

    /**
     * Ad log lines and error toasts are on in debug builds only.
     */
    val logEnabled: Boolean = BooleanConstants.debug

    val isDebug: Boolean = BooleanConstants.debug

    private val enabled = MutableLiveData<Boolean>()

    val enabledFlag: LiveData<Boolean> = enabled

    /**
     * Reads whether this kind of ad is on from the ads manager.
     */
    fun load() {
        enabled.value = adsManager.isEnabled(adType)
    }

    /**
     * Loads only while no answer has been read yet.
     */
    fun fetchIfNeeded() {
        if (enabled.value == null) load()
    }

    interface AdControllerFactory {
        fun create(adsManager: AdsManagerImpl): AdController
    }
}
