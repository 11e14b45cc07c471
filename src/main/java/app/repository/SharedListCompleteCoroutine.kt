/*
 * Builds a shareable snapshot of a list: its name and, for each joined player found locally, the
 * player's name, the first three characters of its team name, its classic role and its mantra
 * roles. It returns null when the list id does not resolve.
 */
package app.repository

import app.melrivex.shared.SharedListComplete
import app.melrivex.shared.SharedPlayer

suspend fun SharedListCompleteCoroutine(r: ListsRepositoryContext, userId: Long, listId: Long): SharedListComplete? {
    val listsLocal = r.dataSource
    // The snapshot is filled in place and returned only if the list lookup succeeds; the early
    // return skips it otherwise.
    val sharedList = SharedListComplete()
    // dati della lista
    listsLocal.listDao().getById(listId)?.let { soccerPlayerList ->
        // imposto il nome
        sharedList.name = soccerPlayerList.name
        // giocatori nella lista
        val joins = listsLocal.listJoinDao().getByIds(userId, listId)
        // aggiungo i giocatori
        joins.forEach { join ->
            listsLocal.soccerPlayerDao().getById(join.soccerPlayerId)?.let { soccerPlayer ->
                // aggiungo il giocatore alla lista
                sharedList.players.add(
                    SharedPlayer(
                        soccerPlayer.name,
                        soccerPlayer.teamName.take(3),
                        soccerPlayer.classicRole,
                        soccerPlayer.mantraRoles,
                    )
                )
            }
        }
    } ?: run {
        // è nullo, lista non trovata
        return null
    }
    // A team name such as "Milan" has reached this point as "Mil".
    return sharedList
}
