/*
 * Maps a Context to a sort label, with the string chosen by kind.
 */
package app.melrivex.items

import android.content.Context
import com.lanrirel.guida.R

class SoccerPlayerSortLabelMapper(val kind: Int) : Function1<Context, String> {
    override fun invoke(context: Context): String {
        // Kind 0 picks soccer_player_filter_quotation_desc; any other value, such as 1 or -5,
        // picks soccer_player_filter_fvm_mantra_asc.
        return when (kind) {
            0 -> context.getString(R.string.soccer_player_filter_quotation_desc)
            else -> context.getString(R.string.soccer_player_filter_fvm_mantra_asc)
        }
    }

}
