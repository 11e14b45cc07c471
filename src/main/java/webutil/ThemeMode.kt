package webutil

import androidx.appcompat.app.AppCompatDelegate

/**
 * The theme choices of the dark mode setting; [value] is the night mode AppCompatDelegate takes.
 */
enum class ThemeMode(val value: Int) {
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES),
    DEFAULT(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
}
