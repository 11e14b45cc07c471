package app.data.local

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin

/**
 * Puts the player in exactly the given lists of the user: its joins are dropped, then one join
 * per list id is written with the player's classic role (empty when the player is not found).
 */
class SelectListsTransaction(
    private val local: ListsLocal,
    private val userId: Long,
    private val soccerPlayerId: Long,
    private val listIds: List<Long>,
) : Runnable {

    override fun run() {
        val joinDao = local.listJoinDao()
        joinDao.deleteJoinsByPlayerQuery(userId, soccerPlayerId)
        val classicRole = local.soccerPlayerDao().getById(soccerPlayerId)?.classicRole ?: ""
        listIds.forEach { listId ->
            joinDao.insert(SoccerPlayerListJoin(listId, soccerPlayerId, userId, classicRole))
        }
    }
}
