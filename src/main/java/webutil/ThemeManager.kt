package webutil

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

/**
 * Applies the night mode the dark mode setting stored under "theme_mode" in the "config"
 * preferences.
 */
class ThemeManager {

    fun applyTheme(context: Context) {
        // Nothing stored yet follows the system.
        val nightMode = context.getSharedPreferences("config", Context.MODE_PRIVATE)
            .getInt("theme_mode", ThemeMode.DEFAULT.value)
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    companion object {
        val instance = ThemeManager()
    }
}
