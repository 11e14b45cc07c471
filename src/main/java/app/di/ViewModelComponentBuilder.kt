/*
 * Supplies Hilt's view-model factory with a component for each view model. The factory hands in
 * the saved state handle, then build wraps both app components and that handle in a
 * ProviderModule. The view-model lifecycle passed in is not kept.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder as HiltViewModelComponentBuilder

/**
 * Builds one ProviderModule per view model, over the saved state handle Hilt's factory hands in.
 */
class ViewModelComponentBuilder(
  val appComponent: AppComponent,
  val applicationComponent: ApplicationComponent,
) : HiltViewModelComponentBuilder {
  var savedStateHandle: SavedStateHandle? = null

  override fun savedStateHandle(handle: SavedStateHandle): HiltViewModelComponentBuilder =
    apply { savedStateHandle = handle }

  override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): HiltViewModelComponentBuilder = this

  /**
   * The handle must be set before build is called. If build runs without an earlier
   * savedStateHandle call, the !! throws a NullPointerException.
   */
  override fun build(): ViewModelComponent =
    ProviderModule(appComponent, applicationComponent, savedStateHandle!!)
}
