/*
 * Adds a player to a user's list by inserting a join row that also copies the player's
 * classicRole, read from the player table at insert time.
 */
package app.repository

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin

class ListAddSoccerPlayer(
    private val deps: ListsRepositoryContext,
    private val userId: Long,
    private val soccerPlayerId: Long,
    private val listId: Long,
) {
    suspend fun execute() {
        deps.dataSource.listJoinDao().insert(
            SoccerPlayerListJoin(
                listId, soccerPlayerId, userId,
                deps.dataSource.soccerPlayerDao().getById(soccerPlayerId)?.classicRole ?: ""
            )
        )
    }
}
