package app.ads.leaderboard

import app.ads.AdType
import app.ads.AdsManagerImpl
import app.ads.BaseAd

/**
 * Every instance built through its Factory has already started loading when it is returned.
 */
class LeaderboardAd(adType: AdType, adsManager: AdsManagerImpl): BaseAd(adType, adsManager) {

    class Factory: BaseAd.Factory {

        override fun create(adsManager: AdsManagerImpl): BaseAd {
            return LeaderboardAd(AdType.LEADERBOARD, adsManager).apply { load() }
        }
    }
}
