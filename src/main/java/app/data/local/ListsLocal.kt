package app.data.local

import app.database.dao.SoccerPlayerDao
import app.database.dao.SoccerPlayerListDao
import app.database.dao.SoccerPlayerListJoinDao
import database.DatabaseProvider

/**
 * The user's lists on the device: the DAOs of the lists, of their players and of the players.
 */
class ListsLocal(val databaseFactory: DatabaseProvider) {

    fun listDao(): SoccerPlayerListDao = databaseFactory.getDatabase(false).soccerPlayerListDao()

    fun listJoinDao(): SoccerPlayerListJoinDao = databaseFactory.getDatabase(false).soccerPlayerListJoinDao()

    fun soccerPlayerDao(): SoccerPlayerDao = databaseFactory.getDatabase(false).soccerPlayerDao()
}
