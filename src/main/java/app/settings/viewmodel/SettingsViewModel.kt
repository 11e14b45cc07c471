/*
 * Settings view model that sets the toolbar title on creation and exposes a title state
 * switch-mapped from SettingsTrigger's source through a SwitchMapper built from 2 and the
 * preferences.
 */
package app.settings.viewmodel

import androidx.lifecycle.switchMap
import app.preferences.Preferences
import app.resources.AppResourcesUseCase
import app.resources.ResourcesResetter
import app.ui.base.BaseViewModel2
import app.viewmodel.ToolbarState
import app.di.ViewModelFactoryComponent
import com.lanrirel.guida.R
import infographic2.SwitchMapper

class SettingsViewModel(
    appResources: AppResourcesUseCase,
    factories: ViewModelFactoryComponent,
    preferences: Preferences,
    val navigator: ResourcesResetter,
    val toolbarBinder: ToolbarState,
) : BaseViewModel2(appResources, factories) {

    /**
     * Also passed to the navigator's resource reset in ClearCacheCoroutine.
     */
    val screenName: String = "VMOD_Settings"

    init {
        toolbarBinder.setTitle(R.string.settings_toolbar_title)
    }

    /**
     * The log tag is the same string as screenName.
     */
    override fun getLogTag(): String = screenName


    val titleState =
        SettingsTrigger.source.switchMap(SwitchMapper(2, preferences))
}
