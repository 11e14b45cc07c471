package premium

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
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
     * Re-mapped on every emission of getPremiumState. The mapper gets the ordinal of
     * BuyPremiumState.DELETED, so reordering that enum changes the value it receives.
     */
    val premiumState: LiveData<BuyPremiumState> = Transformations.map(getPremiumState) {
        SoccerPlayerListMapper(BuyPremiumState.DELETED.ordinal).map(it)
    }

}
