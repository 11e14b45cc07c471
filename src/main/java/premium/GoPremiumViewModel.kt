package premium

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.resources.AppResourcesUseCase
import app.resources.UserRole
import app.melrivex.mapping.SoccerPlayerListMapper
import app.ui.base.BaseViewModel2
import app.di.ViewModelFactoryComponent

class GoPremiumViewModel(
    appResources: AppResourcesUseCase,
    factoryComponent: ViewModelFactoryComponent
) : BaseViewModel2(appResources, factoryComponent) {

    override fun getLogTag() = "VMOD_GoPremium"
    override val resourceTypes = listOf(UserRole.USER)

    /**
     * Re-mapped on every emission of getPremiumState: true only when the user sees neither banner
     * nor interstitial ads.
     */
    val premiumState: LiveData<Boolean> = userState.map {
        SoccerPlayerListMapper().map(it)
    }

}
