package app.repository

import app.list.ListCreationTask

class ListCreate(private val deps: ListsRepositoryContext,
                 private val userId: Long,
                 private val listId: Long,
                 private val newListName: String
) {

    /**
     * Returns false when renameList reports any changed row. Otherwise it builds the list in one
     * transaction and returns true.
     */
    suspend fun execute(): Boolean {
        return if (deps.dataSource.listDao().renameList(userId, newListName) > 0) {
            false
        } else {
            deps.dataSource.databaseFactory.getDatabase(false)
                .runInTransaction(
                    ListCreationTask(deps.dataSource, userId, newListName, listId)
                )
            true
        }
    }
}
