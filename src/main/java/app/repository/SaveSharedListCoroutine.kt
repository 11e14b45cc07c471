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
        // The new list gets a sortOrder one past the current count. For example, three existing
        // lists give 4.
        val order = listDaoInTransaction.getListsNumber(userId)
        // creo la nuova lista
        val soccerPlayerList = SoccerPlayerList().apply {
            name = sharedList.name
            this.userId = userId
            sortOrder = order.plus(1)
            createdAt = timestamp
            modifiedAt = timestamp
        }
        // The generated row id links every join below to this list. Shared players with no local
        // match are skipped, and only the first of several matches is joined.
        val listId = listDaoInTransaction.insert(soccerPlayerList)
        // aggiungo i giocatori
        sharedList.players.forEach { sharedPlayer ->
            // cerca nei giocatori locali quello che ha lo stesso ruolo, nome e prefisso squadra
            soccerPlayerDaoInTransaction.getByClassicRoleNameOrTeamName(sharedPlayer.role, sharedPlayer.surname, sharedPlayer.team).firstOrNull()?.let { soccerPlayer ->
                val join = SoccerPlayerListJoin().apply {
                    this.userId = userId
                    this.listId = listId
                    this.soccerPlayerId = soccerPlayer.id
                }
                listJoinDaoInTransaction.insert(join)
            }
        }
    })
    // Returns the creation timestamp, not the new list id.
    return timestamp
}
