/*
 * Runs SelectListsTransaction for the given user, team and list ids inside one database
 * transaction obtained from the local lists source.
 */
package app.repository

import app.data.local.SelectListsTransaction

class SelectListsCoroutine(
    private val repository: ListsRepositoryContext,
    private val userId: Long,
    private val teamId: Long,
    private val listIds: List<Long>,
) {
    suspend fun selectLists() {
        val dataSource = repository.dataSource
        dataSource.db.get(false).runInTransaction(SelectListsTransaction(dataSource, userId, teamId, listIds))
    }
}
