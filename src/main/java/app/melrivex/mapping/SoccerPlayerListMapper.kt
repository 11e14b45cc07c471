/*
 * Maps several inputs for player screens: a string to a wrapped token, ad flags to a message flag,
 * saved lists with their players to summary items, and a context to a filter label.
 */
package app.melrivex.mapping

import android.content.Context
import app.melrivex.items.PlayerSortOrder
import app.relations.ListAndMelriVex
import app.resources.UserAndAds
import com.lanrirel.guida.R
import com.lanrirel.guida.data.remote.model.SoccerPlayer
import mylists.MyListItem
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class SoccerPlayerListMapper {

    fun map(value: String) = SoccerPlayer.wrapAsTokenAlt(value)

    /**
     * True only when both ads are off, e.g. showBanner false and showInterstitial false gives
     * true; either one true gives false.
     */
    fun map(userAndAds: UserAndAds): Boolean {
        val showMessage =
            !userAndAds.showBanner && !userAndAds.showInterstitial
        return showMessage
    }

    fun map(listAndMelriVex: List<ListAndMelriVex>): List<MyListItem> {
        // Role counts match classicRole codes P, D, C and A exactly, so players with other codes
        // add only to count; created_at is read as epoch milliseconds and shown as an Italian
        // short date.
        return listAndMelriVex.map { myList ->
            MyListItem(
                id = myList.getList.id,
                name = myList.getList.name,
                count = myList.melriVex.count(),
                date = DateFormat.getDateInstance(
                    DateFormat.SHORT, Locale.ITALIAN
                )
                    .format(Date(myList.getList.created_at)),
                userId = myList.getList.userId,
                gk = myList.melriVex.count { it.classicRole == "P" },
                df = myList.melriVex.count { it.classicRole == "D" },
                md = myList.melriVex.count { it.classicRole == "C" },
                fw = myList.melriVex.count { it.classicRole == "A" },
                isImported = myList.getList.isImported,
                priority = myList.getList.priority,
            )
        }
    }

    /**
     * Returns the player-name filter label from string resources.
     */
    fun map(context: Context): String {
        val defaultFieldToLookInMelriVex =
            PlayerSortOrder.BY_FVM_DESC
        val ResultEnding = context.getString(R.string.soccer_player_filter_soccerplayername)
        return ResultEnding
    }
}
