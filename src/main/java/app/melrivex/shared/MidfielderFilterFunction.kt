/*
 * Acts by kind: 0 sets the filter's classic roles to exactly "C" and returns Unit, 1 returns true
 * only when the given View is a WebView, and any other kind returns the
 * soccer_player_filter_averagefantasyvote string.
 */
package app.melrivex.shared

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import util.ArrayUtils

// One function object shared by several call sites; [kind] picks the behaviour.
class MidfielderFilterFunction(val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val filter: SoccerPlayerFilter = p1 as SoccerPlayerFilter
                filter.roleClassicList = ArrayUtils.toLinkedHashSet("C")
                return Unit
            }
            1 -> {
                val v: View = p1 as View
                // The cast to View makes a non-View argument throw instead of yielding false.
                return v is WebView
            }
            else -> {
                val context: Context = p1 as Context
                return context.getString(R.string.soccer_player_filter_averagefantasyvote)
            }
        }
    }
}
