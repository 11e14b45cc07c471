package app.repository

suspend fun ReorderListsCoroutine(r: ListsRepositoryContext, userId: Long, orderedIds: List<Pair<Long, Int>>) {
    val listsLocal = r.dataSource
    listsLocal.databaseFactory[false].runInTransaction(Runnable {
        val listDaoInTransaction = listsLocal.soccerPlayerListDao()
        val lists = listDaoInTransaction.getListsForDownload(userId)
        // Ids that match none of the user's lists are ignored. Each match gets the new sortOrder
        // and a fresh modifiedAt, all in one transaction.
        orderedIds.forEach { pair ->
            lists.find { it.soccerPlayerList.id == pair.first }?.let { listWithPlayers ->
                with(listWithPlayers.soccerPlayerList) {
                    sortOrder = pair.second
                    modifiedAt = System.currentTimeMillis()
                }
                listDaoInTransaction.update(listWithPlayers.soccerPlayerList)
            }
        }
    })
}
