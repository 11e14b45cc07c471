/*
 * Recomputes the current user and ads state each time the remote config LiveData emits.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.resources.UserAndAds
import app.di.ViewModelFactoryComponent

class UserDataRepository(
    userAndAdsUseCase: ViewModelFactoryComponent
) : UserDataProvider {

    /**
     * The emitted config is not read; it only triggers getCurrentUserState, and map runs only
     * while userState has an active observer.
     */
    override val userState: LiveData<UserAndAds> = userAndAdsUseCase.remoteConfigRepository.configLiveData.map {
        userAndAdsUseCase.getCurrentUserState()
    }

}
