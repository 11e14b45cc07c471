package app.melrivex.shared

import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter

/**
 * The fixed player lists the dashboard offers under the menu: each with the id the player list
 * opens it by, its title and the step that narrows (or sorts) the player filter for it.
 */
enum class FgListType(
    val id: Long,
    val titleResourceId: Int,
    val applyFilter: (SoccerPlayerFilter) -> Any?
) {
    PORTIERI(2L, R.string.fg_list_portieri, GoalkeeperFilterFunction(0)),
    DIFENSORI(3L, R.string.fg_list_difensori, DefenderFilterFunction(0)),
    CENTROCAMPISTI(4L, R.string.fg_list_centrocampisti, MidfielderFilterFunction(0)),
    ATTACCANTI(5L, R.string.fg_list_attaccanti, AttackerFilterFunction(0)),
    QUOTAZIONI(6L, R.string.fg_list_quotazioni, QuotationSortFunction(0))
}
