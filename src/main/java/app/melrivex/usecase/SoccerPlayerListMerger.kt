/*
 * Builds list rows from the user's lists and a set of player-list joins, flagging each list that
 * has at least one join with a matching listId. It is a Function2 returning Any, and every path
 * returns a list of ListRecyclableView.
 */
package app.melrivex.usecase

import app.relations.ListAndMelriVex
import app.melrivex.items.ListRecyclableView
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin

class SoccerPlayerListMerger : Function2<List<ListAndMelriVex>, List<SoccerPlayerListJoin>, Any> {
    override fun invoke(
        soccerPlayerLists: List<ListAndMelriVex>,
        soccerPlayerListJoins: List<SoccerPlayerListJoin>,
    ): Any {
        // With no lists there are no rows, whatever the joins contain.
        if (soccerPlayerLists.isEmpty()) {
            return emptyList<ListRecyclableView>()
        }
        val listRefactored: MutableList<ListRecyclableView> = mutableListOf()
        // With no joins every list is unflagged, the same result the general branch would give.
        if (soccerPlayerListJoins.isEmpty()) {
            for (playerList in soccerPlayerLists) {
                listRefactored.add(
                    ListRecyclableView(
                        playerList.list.id,
                        playerList.list.name,
                        false
                    )
                )
            }
        } else {
            // Each list scans every join, so the work grows with lists times joins. Several joins
            // for one list still give a single true flag.
            for (eachList in soccerPlayerLists) {
                listRefactored.add(
                    ListRecyclableView(
                        eachList.list.id,
                        eachList.list.name,
                        soccerPlayerListJoins.any { soccerPlayerList ->
                            soccerPlayerList.listId == eachList.list.id
                        }
                    )
                )
            }
        }
        return listRefactored
    }
}
