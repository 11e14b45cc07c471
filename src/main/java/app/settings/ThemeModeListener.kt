/*
 * Applies a dark-mode radio choice. The checked button id picks a ThemeMode, and its value becomes
 * the AppCompat default night mode. The same value is saved under "theme_mode", the key the
 * fragment reads to restore the selection.
 */
package app.settings

import android.content.res.Configuration
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import com.lanrirel.guida.R
import webutil.ThemeManager
import webutil.ThemeMode

class ThemeModeListener(private val fragment: DarkModeSettingsFragment) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, id: Int) {
        // Any id other than the two named buttons, such as btnBySettings, maps to DEFAULT.
        val mode: ThemeMode = when (id) {
            R.id.btnAlways -> ThemeMode.DARK
            R.id.btnNever -> ThemeMode.LIGHT
            else -> ThemeMode.DEFAULT
        }

        val manager = fragment.viewModel
        val context = fragment.requireContext()
        val resources = context.resources
        val nightMode = mode.value
        AppCompatDelegate.setDefaultNightMode(nightMode)
        val configuration = Configuration(resources.configuration)
        configuration.uiMode = nightMode
        manager.appPreference.putValue(nightMode, "theme_mode", true)
        context.createConfigurationContext(configuration)
    }
}
