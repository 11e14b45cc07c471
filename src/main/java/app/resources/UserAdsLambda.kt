/*
 * Builds lambdas that combine observed values into ad settings and a probable-starters lineup
 * stream.
 */
package app.resources

import billing.iap.IapProduct
import billing.iap.IapPurchase as Purchase2
import com.lanrirel.guida.data.local.database.entity.Team
import com.lanrirel.guida.data.local.database.entity.User
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.di.ViewModelFactoryComponent
import guide.view.SoccerPlayerView

/**
 * The User argument is ignored, and only the purchase set decides the outcome. Only the product id
 * "app_guida_annuale" counts as NO_ADS, which hides both the banner and the interstitial. The
 * interstitial frequency is read from remote config in either case.
 */
fun userAndAds(component: ViewModelFactoryComponent): (User?, Set<Purchase2>) -> UserAndAds =
    { _, setOfPurchases ->
        val purchases = setOfPurchases.mapNotNull { purchase ->
            when (purchase.iapProductId) {
                "app_guida_annuale" -> IapProduct.NO_ADS
                else -> null
            }
        }
        val frequency = component.remoteConfigRepository.remoteConfig.getLong("interstitial_frequency").toInt()
        if (purchases.contains(IapProduct.NO_ADS))
            UserAndAds(showBanner = false, showInterstitial = false, interstitialFrequency = frequency)
        else
            UserAndAds(showBanner = true, showInterstitial = true, interstitialFrequency = frequency)
    }

/**
 * The team must be non-null and the list must hold SoccerPlayerView items. The result is the DAO's
 * LiveData for that team id, mapped through the builder's mapper.
 */
fun startersLineup(getProbableStartersUseCase: SoccerPlayerDependencies): (Team?, List<*>) -> LiveData<*> =
    { team, melriVex ->
        val teamId = team!!.id
        getProbableStartersUseCase.playersService.database.db.getDatabase(false)
            .probableStartersDao()
            .getById(teamId)
            .map(StartersLineupBuilder().withMapper(melriVex as List<SoccerPlayerView>, teamId, getProbableStartersUseCase))
    }
