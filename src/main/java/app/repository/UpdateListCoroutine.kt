/*
 * Writes the changes to one SoccerPlayerList through the list DAO's update, with no transaction.
 */
package app.repository

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList

class UpdateListCoroutine(
    private val repository: ListsRepositoryContext,
    private val soccerPlayerList: SoccerPlayerList,
) {
    suspend fun updateList() {
        repository.dataSource.listDao().update(soccerPlayerList)
    }
}
