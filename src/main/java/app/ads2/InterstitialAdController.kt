/*
 * Decides whether interstitials may be shown. It takes the frequency from remote config, or uses 2
 * when isDebug is set, and reads the saved page counter. canShow is false while enabledFlag has no
 * value, and also when frequency is 0 or negative, for example a remote value of 0. Construction
 * runs fetchIfNeeded only after both values are initialized.
 */
package app.ads2

import app.ads.AdController
import app.ads.AdType
import app.ads.AdsManagerImpl
import app.preferences.ConfigPreferences
import app.repository.RemoteConfigRepository

class InterstitialAdController(
    val appPreference: ConfigPreferences,
    config: RemoteConfigRepository,
    adsManager: AdsManagerImpl
) : AdController(AdType.INTERSTITIAL, adsManager) {

    val frequency: Int = if (isDebug) {
        2
    } else {
        config.remoteConfig.getLong("interstitial_frequency").toInt()
    }

    var currentPage: Int

    init {
        currentPage = appPreference.preferences.preferences.getInt("page", 0)
        fetchIfNeeded()
    }

    fun canShow(): Boolean {
        val isEnabled = enabledFlag.value ?: return false
        return isEnabled && frequency > 0
    }

    class InterstitialAdControllerFactory(
        val appPreference: ConfigPreferences,
        val config: RemoteConfigRepository
    ) : AdController.AdControllerFactory {
        override fun create(adsManager: AdsManagerImpl): AdController {
            return InterstitialAdController(
                appPreference = appPreference,
                config = config,
                adsManager = adsManager
            )
        }
    }
}
