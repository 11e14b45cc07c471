/*
 * Removes one player from a user's list and returns the delete query's Int result.
 */
package app.repository

suspend fun RemoveListPlayerCoroutine(r: ListsRepositoryContext, userId: Long, soccerPlayerId: Long, listId: Long): Int {
    return r.dataSource.listJoinDao().deleteJoinQuery(userId, soccerPlayerId, listId)
}
