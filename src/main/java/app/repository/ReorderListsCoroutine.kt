/*
 * Gives a user's lists new priorities in one transaction; each pair holds a list id and its new
 * order, and ids not found for that user are skipped.
 */
package app.repository

suspend fun ReorderListsCoroutine(r: ListsRepositoryContext, userId: Long, orderedIds: List<Pair<Long, Int>>) {
    val listsLocal = r.dataSource
    listsLocal.databaseFactory[false].runInTransaction(Runnable {
        val listDaoInTransaction = listsLocal.soccerPlayerListDao()
        orderedIds.forEach { pair ->
            listDaoInTransaction.getByUserAndId(pair.first, userId)?.let { listWithPlayers ->
                listDaoInTransaction.updateOrder(userId, listWithPlayers.id, pair.second)
            }
        }
    })
}
