/*
 * Holds the ConfigPreferences that the dark-mode screen reads and its listener writes.
 */
package app.settings

import app.preferences.ConfigPreferences
import app.ui.base.BaseViewModel

class DarkModeViewModel(val appPreference: ConfigPreferences) : BaseViewModel() {
  override fun getLogTag(): String = "VMOD_DarkMode"
}
