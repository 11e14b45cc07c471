/*
 * Acts by kind: 0 narrows the filter's classic roles to the single role "P" and returns Unit, 1
 * returns the soccer_player_filter_scoredgoal string, and any other kind returns the
 * soccer_player_filter_fvm_mantra_desc string, both read through the given Context. An argument of
 * the wrong type makes the cast throw.
 */
package app.melrivex.shared

import android.content.Context
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import util.ArrayUtils

// One function object shared by several call sites; [kind] picks the behaviour.
class GoalkeeperFilterFunction(val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val filter: SoccerPlayerFilter = p1 as SoccerPlayerFilter
                filter.roleClassicList = ArrayUtils.toLinkedHashSet("P")
                return Unit
            }
            1 -> {
                val context: Context = p1 as Context
                return context.getString(R.string.soccer_player_filter_scoredgoal)
            }
            else -> {
                val context: Context = p1 as Context
                return context.getString(R.string.soccer_player_filter_fvm_mantra_desc)
            }
        }
    }
}
