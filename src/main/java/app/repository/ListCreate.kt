package app.repository

import app.list.ListCreationTask

class ListCreate(private val deps: ListsRepositoryContext,
                 private val userId: Long,
                 private val soccerPlayerId: Long,
                 private val newListName: String
) {

    /**
     * Returns false when the user already has a list of that name. Otherwise it builds the list in one
     * transaction and returns true.
     */
    suspend fun execute(): Boolean {
        return if (deps.dataSource.listDao().countByName(userId, newListName) > 0) {
            false
        } else {
            deps.dataSource.databaseFactory.getDatabase(false)
                .runInTransaction(
                    ListCreationTask(deps.dataSource, userId, newListName, soccerPlayerId)
                )
            true
        }
    }
}
