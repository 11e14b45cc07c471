package app.melrivex.items

import android.content.Context
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter

// kind 0 and 1 map a Context to a label; any other kind tells whether a filter is not sorted by FVM descending
class SoccerPlayerFilterLabelMapper(val kind: Int) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        // arg must be a Context for kinds 0 and 1 and a SoccerPlayerFilter otherwise; any other
        // type throws ClassCastException.
        return when (kind) {
            0 -> (arg as Context).getString(R.string.soccer_player_filter_role_desc_fvm_desc)
            1 -> (arg as Context).getString(R.string.soccer_player_filter_fvm_desc)
            else -> (arg as SoccerPlayerFilter).sortType != PlayerSortOrder.BY_FVM_DESC
        }
    }
}
