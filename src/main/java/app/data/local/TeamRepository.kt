/*
 * Holds the database provider and state accessor for team data, and hands out the team DAO.
 */
package app.data.local

import app.database.dao.TeamDao
import com.lanrirel.guida.data.remote.model.StateSetterGetter
import database.DatabaseProvider

/**
 * The repository of the teams.
 *
 */
class TeamRepository(val databaseFactory: DatabaseProvider, val stateSetterGetter: StateSetterGetter) {

    /**
     * Each call gets the database from the provider and returns its team DAO.
     */
    fun createTeamDao(): TeamDao {
        return databaseFactory.getDatabase(false).teamDao()
    }

}
