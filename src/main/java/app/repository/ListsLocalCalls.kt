package app.repository

import app.data.local.ListsLocal
import app.database.dao.SoccerPlayerListDao
import com.lanrirel.guida.data.local.database.AppDatabase
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList
import database.DatabaseProvider

/*
 * The names the list coroutines give the local lists source and its DAO: each one is a plain call
 * of the member that does the work.
 */

internal operator fun DatabaseProvider.get(readOnly: Boolean): AppDatabase = getDatabase(readOnly)

internal val ListsLocal.db: DatabaseProvider
    get() = databaseFactory

internal fun ListsLocal.soccerPlayerListDao(): SoccerPlayerListDao = listDao()

internal fun SoccerPlayerListDao.getListsNumber(userId: Long): Int = countByUser(userId)

/**
 * Inserts the list (insert-or-ignore) and returns its id, which the caller sets: a list's id is
 * its creation time, as ListCreationTask gives it.
 */
internal fun SoccerPlayerListDao.insert(playerList: SoccerPlayerList): Long {
    insertOrIgnore(playerList)
    return playerList.id
}
