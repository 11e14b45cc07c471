package app.melrivex.shared

import com.lanrirel.guida.R

/**
 * The dashboard's menu entries, in the order the dashboard shows them: each with its id (the one a
 * click is matched on), the size of its card, its icon (a Lottie animation for the big cards) and
 * its title, subtitle and background color resources (0 where the card shows none).
 */
enum class MenuId(
    val id: Long,
    val kind: Kind,
    val icon: Int,
    val titleResource: Int,
    val subtitleResource: Int = 0,
    val colorRes: Int = 0
) {
    LISTONE(1L, Kind.BIG, R.raw.lottie_dashboard_listone, R.string.dashboard_menu_listone, R.string.dashboard_menu_listone_subtitle, R.color.dashboard_menu_listone),
    INFOGRAFICA(2L, Kind.BIG, R.raw.lottie_dashboard_infografica, R.string.dashboard_menu_infografica, R.string.dashboard_menu_infografica_subtitle, R.color.dashboard_menu_infografica),
    LE_TUE_LISTE(3L, Kind.MEDIUM, R.drawable.ic_dashboard_mylists, R.string.dashboard_menu_le_tue_liste, R.string.dashboard_menu_le_tue_liste_subtitle),
    PER_LA_TUA_ASTA(4L, Kind.MEDIUM, R.drawable.ic_dashboard_auction, R.string.dashboard_menu_per_la_tua_asta, R.string.dashboard_menu_per_la_tua_asta_subtitle),
    CALENDARIO(5L, Kind.LITTLE, R.drawable.ic_dashboard_calendar, R.string.dashboard_menu_calendario),
    GRIGLIA_PORTIERI(6L, Kind.LITTLE, R.drawable.ic_dashboard_goalkeepers, R.string.dashboard_menu_griglia_portieri),
    SQUADRE(7L, Kind.LITTLE, R.drawable.ic_dashboard_teams, R.string.dashboard_menu_squadre);

    enum class Kind { BIG, MEDIUM, LITTLE }
}
