package app.melrivex.shared

import androidx.annotation.StringRes

/**
 * A menu entry that may be switched off; SoccerPlayerDetailMapper keeps the enabled ones as
 * TitleInfo rows (same id, title and subtitle).
 */
data class FilterMenuItem(
    val id: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    val enabled: Boolean = true
)
