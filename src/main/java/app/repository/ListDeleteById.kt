/*
 * Deletes one list by id through the list DAO.
 */
package app.repository

class ListDeleteById(private val deps: ListsRepositoryContext, private val listId: Long) {
    suspend fun execute() = deps.dataSource.listDao().deleteById(listId)
}
