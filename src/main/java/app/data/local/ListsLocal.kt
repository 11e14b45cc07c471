package app.data.local

import app.database.dao.SoccerPlayerDao
import app.database.dao.SoccerPlayerListDao
import app.database.dao.SoccerPlayerListJoinDao2
import database.DatabaseProvider

/**
 * The user lists' local store: the lists, their joins and the players they hold.
 */
class ListsLocal(val databaseFactory: DatabaseProvider) {

    fun listDao(): SoccerPlayerListDao = databaseFactory.getDatabase(false).soccerPlayerListDao()

    fun listJoinDao(): SoccerPlayerListJoinDao2 = databaseFactory.getDatabase(false).soccerPlayerListJoinDao()

    fun playerDao(): SoccerPlayerDao = databaseFactory.getDatabase(false).soccerPlayerDao()
}
