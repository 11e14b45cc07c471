/*
 * Builds a leaderboard-typed AdController from the ads manager and calls load on it before handing
 * it back.
 */
package app.ads.leaderboard

import app.ads.AdController
import app.ads.AdType
import app.ads.AdsManagerImpl

class LeaderboardAd(adType: AdType, adsManager: AdsManagerImpl): AdController(adType, adsManager) {

    class Factory: AdController.AdControllerFactory {

        override fun create(adsManager: AdsManagerImpl): AdController {
            return LeaderboardAd(AdType.LEADERBOARD, adsManager).apply { load() }
        }
    }
}
