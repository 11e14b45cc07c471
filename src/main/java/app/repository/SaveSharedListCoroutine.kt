/*
 * Imports a shared list as a new local list for a user, all inside one transaction. The new list
 * takes the current timestamp as both its id and its creation time, and it is placed after the
 * user's existing lists. Each shared player id that resolves to a local player is then joined to
 * it.
 */
package app.repository

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin
import com.lanrirel.guida.domain.model.SharedList

suspend fun SaveSharedListCoroutine(r: ListsRepositoryContext, sharedList: SharedList, userId: Long): Long {
    val listsLocal = r.dataSource
    // timestamp della lista
    val timestamp = System.currentTimeMillis()
    listsLocal.databaseFactory[false].runInTransaction(Runnable {
        val listDaoInTransaction = listsLocal.soccerPlayerListDao()
        val listJoinDaoInTransaction = listsLocal.listJoinDao()
        val soccerPlayerDaoInTransaction = listsLocal.soccerPlayerDao()
        // With 3 existing lists, order is 3, so the new list gets priority 4.
        val order = listDaoInTransaction.getListsNumber(userId)
        // creo la nuova lista
        val soccerPlayerList = SoccerPlayerList(id = timestamp, userId = userId, name = "", priority = order.plus(1), created_at = timestamp).apply {
            name = sharedList.name
        }
        // The joins use the id that insert returns, while the function itself returns timestamp.
        val listId = listDaoInTransaction.insert(soccerPlayerList)
        // aggiungo i giocatori
        sharedList.playersId.forEach { sharedPlayer ->
            // cerca nei giocatori locali quello che ha lo stesso ruolo, nome e prefisso squadra
            soccerPlayerDaoInTransaction.getById(sharedPlayer)?.let { soccerPlayer ->
                val join = SoccerPlayerListJoin(listId, soccerPlayer.id, userId, soccerPlayer.classicRole)
                // Each join also stores the player's classic role; shared ids with no local player
                // are dropped without error.
                listJoinDaoInTransaction.insert(join)
            }
        }
    })
    return timestamp
}
