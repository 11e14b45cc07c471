/*
 * Returns small functions that callers run later: one turns a starters module string into a
 * hyphen-separated label, two report whether a card list is empty, one copies menu entries into
 * cards, and one reads the rating sort label from string resources.
 */
package app.resources

import android.content.Context
import cards.CardItem
import app.melrivex.shared.MenuEntry
import com.lanrirel.guida.data.local.database.entity.ProbableStarters
import com.lanrirel.guida.R

class FilterLabelMapper {
    fun toFilterLabel(): (ProbableStarters?) -> String = { starters ->
        val moduleBuilder = StringBuilder().apply {

            append("")

            // Each character after the first gets a hyphen before it, so a module of "433" becomes
            // "4-3-3"; null starters or a null module gives an empty string.
            starters?.module?.toCharArray()?.forEachIndexed { index, letter ->
                if (index+1 > 1) append("-")
                append(letter)
            }

            append("")
        }
        moduleBuilder.toString()
    }

    fun difensoriFilterLabel(): (List<CardItem>) -> Boolean = { menuItems ->
        menuItems.isEmpty()
    }

    fun mapToCardItems(): (List<MenuEntry>) -> List<CardItem> = { menuList ->
        val cardItems = ArrayList<CardItem>()
        for (entry in menuList) {
            // Copies icon, id and label into a new card in input order, so an empty menu gives an
            // empty list.
            cardItems.add(CardItem(entry.icon, entry.id, entry.label))
        }
        cardItems
    }

    fun sortTypeName(): (Context) -> String = {
        it.getString(R.string.soccer_player_filter_rating)
    }

    fun portieriFilterLabel(): (List<CardItem>) -> Boolean = { menuItems ->
        menuItems.isEmpty()
    }
}
