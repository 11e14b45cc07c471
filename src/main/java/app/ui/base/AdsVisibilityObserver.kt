/*
 * Reacts to the ads-enabled flag by building the interstitial and leaderboard managers for an
 * AdsBaseActivity from the ads manager's ads keyed by type. Each manager is registered on the
 * activity lifecycle and stored on the activity. ViewStateObserver later applies new ad settings
 * through those same fields. Whether a manager starts or shows right away depends on
 * owner.adsConfig; while that is still null, the managers are only stored.
 */
package app.ui.base

import android.view.ViewStub
import androidx.lifecycle.Observer
import app.ads.AdType
import app.ads.leaderboard.LeaderboardAd
import app.ads.leaderboard.LeaderboardBanner
import app.ads2.InterstitialAdController
import app.ads2.InterstitialManager
import com.lanrirel.guida.R

class AdsVisibilityObserver(

    private val owner: AdsBaseActivity

) : Observer<Boolean?> {

    override fun onChanged(enabled: Boolean?) {
        // Only true acts; false or null leave any managers already built in place and build
        // nothing.
        if (enabled == true) {

            owner.adsManager.run {

                (adsByType[AdType.INTERSTITIAL] as? InterstitialAdController)
                    ?.let { ad ->
                        InterstitialManager(
                            owner,
                            owner.screenName,
                            ad,
                            owner.interstitialEngineFactoriesBuilder.lazyInstance.value,
                            owner.isAdsEnabled)
                    }
                    ?.let { interstitial ->
                        owner.lifecycle.addObserver(interstitial)
                        owner.interstitialManager = interstitial
                        owner.adsConfig?.let {
                            if (it.showInterstitial) {
                                interstitial.start()
                            }
                        }
                    }

                if (owner.interstitialEnabled) {

                    // This lookup runs before the leaderboard type check, so adsStub is set
                    // whenever this branch runs. Later banner shows, here and in
                    // ViewStateObserver, reuse it.
                    owner.adsStub = owner.findViewById<ViewStub>(R.id.container_adv_banner)

                    (adsByType[AdType.LEADERBOARD] as? LeaderboardAd)
                        ?.let { ad ->
                            LeaderboardBanner(
                                screenName = owner.screenName,
                                ad = ad,
                                adFormats = owner.adFormats)
                        }
                        ?.let { leaderboard ->
                            owner.lifecycle.addObserver(leaderboard)
                            owner.bannerManager = leaderboard
                            owner.adsConfig?.run {
                                if (showBanner) {
                                    leaderboard.showBanner(owner.adsStub)
                                } else {
                                    leaderboard.hideBanner()
                                }
                            }
                        }
                }
            }
        }
    }

}
