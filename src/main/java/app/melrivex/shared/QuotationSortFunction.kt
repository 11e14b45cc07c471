/*
 * Acts by kind: 0 switches the filter's sort order to BY_QUOTATION_DESC and returns Unit, leaving
 * its role set untouched; 1 tells whether a list is empty; any other kind returns the
 * soccer_player_filter_gamesplayed string from the Context. Arguments are cast unchecked, so a
 * wrong type throws.
 */
package app.melrivex.shared

import android.content.Context
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import app.melrivex.items.PlayerSortOrder

// One function object shared by several call sites; [kind] picks the behaviour.
class QuotationSortFunction(val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val filter: SoccerPlayerFilter = p1 as SoccerPlayerFilter
                filter.sortType = PlayerSortOrder.BY_QUOTATION_DESC
                return Unit
            }
            1 -> {
                val list: List<*> = p1 as List<*>
                return list.isEmpty()
            }
            else -> {
                val context: Context = p1 as Context
                return context.getString(R.string.soccer_player_filter_gamesplayed)
            }
        }
    }
}
