/*
 * Acts by kind: 0 sets the filter's classic roles to just "D" and returns Unit, 1 tells whether
 * the word's value is a stop word, 2 whether a list is empty, 3 returns the
 * soccer_player_filter_averagevote string and any other kind the
 * soccer_player_filter_quotation_asc string. Each branch casts its argument unchecked, so a wrong
 * type throws.
 */
package app.melrivex.shared

import android.content.Context
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import util.ArrayUtils
import words.Word
import words.WordUtils

// One function object shared by several call sites; [kind] picks the behaviour.
class DefenderFilterFunction(val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val filter: SoccerPlayerFilter = p1 as SoccerPlayerFilter
                // Assigning a new set replaces any roles chosen before instead of adding "D".
                filter.roleClassicList = ArrayUtils.toLinkedHashSet("D")
                return Unit
            }
            1 -> {
                val word: Word = p1 as Word
                return WordUtils.isStopWord(word.value)
            }
            2 -> {
                val list: List<*> = p1 as List<*>
                return list.isEmpty()
            }
            3 -> {
                val context: Context = p1 as Context
                return context.getString(R.string.soccer_player_filter_averagevote)
            }
            else -> {
                val context: Context = p1 as Context
                return context.getString(R.string.soccer_player_filter_quotation_asc)
            }
        }
    }
}
