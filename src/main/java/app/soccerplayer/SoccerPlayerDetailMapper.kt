/*
 * Serves as a one-argument mapping function whose behaviour is fixed by the mode given at
 * construction. Mode 0 reports whether a note is missing or has empty text. Mode 1 turns enabled
 * filter menu items into TitleInfo rows. Any other mode reads a string resource from a Context.
 */
package app.soccerplayer

import android.content.Context
import app.melrivex.items.PlayerSortOrder
import app.melrivex.shared.FilterMenuItem
import app.melrivex.shared.TitleInfo
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote

class SoccerPlayerDetailMapper(private val mode: Int) : (Any?) -> Any {

    override fun invoke(inputValue: Any?): Any {
        when(mode) {
            0 -> {
                // A null input is accepted by the nullable cast and yields true, as does a note
                // whose text is null or empty.
                val note= inputValue as SoccerPlayerNote?
                return note?.text.isNullOrEmpty()
            }
            1 -> {
                val list= inputValue as List<FilterMenuItem>
                // Disabled items are dropped, and the rest keep their order with only id, title
                // and subtitle copied.
                return list
                    .filter { it.enabled }
                    .map {
                    TitleInfo(
                        id = it.id,
                        title = it.title,
                        subtitle = it.subtitle
                    )
                    }
            }
            else -> {
                val ctx= inputValue as Context
                val mode = PlayerSortOrder.BY_FVM_DESC
                return ctx.getString(R.string.soccer_player_filter_redcards)
            }
        }
    }

}
