package app.melrivex.items

import android.content.Context
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter

// kind 0 maps a Context to a label; any other kind builds the visible sort options for a filter
class SoccerPlayerSortOptionsMapper(val kind: Int) : Function1<Any, Any?> {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                (arg as Context)
                // The cast on the line above smart-casts arg, so getString compiles here.
                arg.getString(R.string.soccer_player_filter_role_desc_name_asc)
            }
            else -> {
                arg as SoccerPlayerFilter
                val selectedPlayerSortOrder = arg.sortType
                // Keeps declaration order and drops invisible entries; if the selected order is
                // invisible, no row is checked.
                PlayerSortOrder.values().filter { it.visible }.map {
                    SoccerPlayerSortingRecyclableView(it, selectedPlayerSortOrder == it)
                }
            }
        }
    }
}
