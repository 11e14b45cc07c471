/*
 * Fetches one user's list by id; the DAO call takes the list id before the user id.
 */
package app.repository

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList

suspend fun ListByIdAndUserIdCoroutine(r: ListsRepositoryContext, userId: Long, listId: Long): SoccerPlayerList? {
    return r.dataSource.listDao().getByUserAndId(listId, userId)
}
