package app.melrivex.shared

import androidx.annotation.StringRes
import com.lanrirel.guida.R

/**
 * The settings screen's entries, in the order it lists them: each with its title and subtitle and
 * the clickType SettingsFragment acts on. The screen lists the restricted entries only.
 */
enum class Settings(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    val clickType: Int,
    val restricted: Boolean = true
) {
    GO_PREMIUM(R.string.settings_menu_premium_title, R.string.settings_menu_premium_subtitle, 1),
    PUSH_NOTIFICATIONS(R.string.settings_menu_push_title, R.string.settings_menu_push_subtitle, 2),
    DARK_MODE(R.string.settings_menu_dark_mode_title, R.string.settings_menu_dark_mode_subtitle, 6),
    CLEAR_CACHE(R.string.settings_menu_clear_cache_title, R.string.settings_menu_clear_cache_subtitle, 3),
    FEEDBACK(R.string.settings_menu_feedback_title, R.string.settings_menu_feedback_subtitle, 4),
    RATE_APP(R.string.settings_menu_rate_title, R.string.settings_menu_rate_subtitle, 5),
    PRIVACY(R.string.settings_menu_privacy_title, R.string.settings_menu_privacy_subtitle, 7)
}
