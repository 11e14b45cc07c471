package app.repository

import com.lanrirel.guida.domain.model.SharedList

/**
 * The lists repository calls the view models make, each run through its coroutine class.
 */
suspend fun ListsRepositoryContext.createList(userId: Long, soccerPlayerId: Long, listName: String): Boolean =
    ListCreate(this, userId, soccerPlayerId, listName).execute()

suspend fun ListsRepositoryContext.deleteById(listId: Long) = ListDeleteById(this, listId).execute()

suspend fun ListsRepositoryContext.reorderLists2(userId: Long, orderedIds: List<Pair<Long, Int>>) =
    ReorderListsCoroutine(this, userId, orderedIds)

suspend fun ListsRepositoryContext.saveSharedList(sharedList: SharedList, userId: Long): Long =
    SaveSharedListCoroutine(this, sharedList, userId)
