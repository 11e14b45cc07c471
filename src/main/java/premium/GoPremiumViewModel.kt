package premium

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.resources.AppResourcesUseCase
import app.resources.UserRole
import app.melrivex.mapping.SoccerPlayerListMapper
import app.ui.base.BaseViewModel2
import app.viewmodel.ViewModelFactoryComponent

class GoPremiumViewModel(
    appResources: AppResourcesUseCase,
    factoryComponent: ViewModelFactoryComponent
) : BaseViewModel2(appResources, factoryComponent) {

    override val logTag = "VMOD_GoPremium"
    override val resourceTypes = listOf(UserRole.USER)

    /**
     * Re-mapped on every emission of getPremiumState: true only when the user sees neither banner
     * nor interstitial ads.
     */
    val premiumState: LiveData<Boolean> = getPremiumState.map {
        SoccerPlayerListMapper().map(it)
    }

}
