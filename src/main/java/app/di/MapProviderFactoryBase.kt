package app.di

import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * Base of the view-model component: Hilt's factory reads the view-model providers, keyed by the
 * view model's class name, through this entry point.
 */
abstract class MapProviderFactoryBase : ViewModelComponent, GeneratedComponent,
  HiltViewModelFactory.ViewModelFactoriesEntryPoint {

  abstract fun createProviderMap(): Map<String, Provider<ViewModel>>

  abstract fun getEmptyProviders(): Map<*, *>

  override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = createProviderMap()
}
