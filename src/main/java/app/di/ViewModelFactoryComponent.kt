package app.di

import app.iap.PurchasesObserver
import app.repository.RemoteConfigRepository
import app.repository.UserStateHolder
import app.resources.UserAndAds
import app.resources.userAndAds
import wrapper.ValueWrapper

/**
 * What a view model needs to know whether ads show: the user, the purchases and remote config.
 * The graph assigns every field before handing it out.
 */
class ViewModelFactoryComponent {
  lateinit var userRepository: UserStateHolder
  lateinit var iapPurchasesObserver: PurchasesObserver
  lateinit var valueWrapper: ValueWrapper
  lateinit var remoteConfigRepository: RemoteConfigRepository

  fun getCurrentUserState(): UserAndAds =
    userAndAds(this)(userRepository.currentUser, iapPurchasesObserver.purchasesFlow.value ?: emptySet())
}
