package app.melrivex.shared

import android.content.Context
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import util.ArrayUtils

// One function object shared by several call sites; [kind] picks the behaviour.
class AttackerFilterFunction(val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val filter: SoccerPlayerFilter = p1 as SoccerPlayerFilter
                filter.roleClassicList = ArrayUtils.toLinkedHashSet("A")
                return Unit
            }
            1 -> {
                // The cast is nullable, so a null note counts as empty here, while a null p1
                // throws in the other kinds.
                val note: SoccerPlayerNote? = p1 as SoccerPlayerNote?
                val textNote: String? = note?.text
                // True when there is no note or its text is empty
                return if (textNote == null || textNote.isEmpty()) {
                    true
                } else {
                    false
                }
            }
            else -> {
                // Every kind except 0 and 1 ends up here, including negatives.
                val context: Context = p1 as Context
                return context.getString(R.string.soccer_player_filter_assist)
            }
        }
    }
}
