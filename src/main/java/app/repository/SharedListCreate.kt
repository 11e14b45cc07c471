/*
 * Builds a SharedList from a stored list's name, its creation time and the ids of the user's
 * players in it. Returns null when no list has that id.
 */
package app.repository

import com.lanrirel.guida.domain.model.SharedList

class SharedListCreate(private val deps: ListsRepositoryContext, private val userId: Long, private val listId: Long) {

    suspend fun execute(): SharedList? {
        val list = deps.dataSource.listDao().getById(listId)
        return if (list == null) null else SharedList(list.name, list.created_at,
            deps.dataSource.listJoinDao().getByIds(userId, listId).map { it.soccerPlayerId }
        )
    }
}
