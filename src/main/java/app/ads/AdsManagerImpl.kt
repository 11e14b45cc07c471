package app.ads

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ads.leaderboard.LeaderboardAd
import app.ads2.InterstitialAdController
import app.logging.Logger
import com.google.android.ump.UserMessagingPlatform

/**
 * Keeps one controller per kind of ad for the app. The ads are set up by the first init from a
 * screen; adsVisibility turns true then, and each screen builds its banner and interstitial from
 * adsByType. Whether a user sees them is decided per screen by the user's purchases.
 */
class AdsManagerImpl(private val interstitialFactory: InterstitialAdController.InterstitialAdControllerFactory) {

    private val visibility = MutableLiveData<Boolean>()

    val adsVisibility: LiveData<Boolean> = visibility

    val adsByType = LinkedHashMap<AdType, AdController>()

    private var initialized = false

    /**
     * Every kind of ad is on once the ads have been set up.
     */
    fun isEnabled(adType: AdType): Boolean = initialized

    /**
     * The first call builds the controllers; every call makes adsVisibility true.
     */
    fun init(activity: Activity) {
        if (!initialized) {
            initialized = true
            val factories = listOf(LeaderboardAd.Factory(), interstitialFactory)
            for (factory in factories) {
                val ad = factory.create(this)
                adsByType[ad.adType] = ad
            }
        }
        if (visibility.value != true) {
            visibility.value = true
        }
    }

    /**
     * Shows the consent platform's privacy options form, where the user can change the ads consent.
     */
    fun showPrivacyOptionsForm(activity: Activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
            if (formError != null) {
                Logger.error("AdsManager", "privacy options form: ${formError.message}")
            }
        }
    }
}
