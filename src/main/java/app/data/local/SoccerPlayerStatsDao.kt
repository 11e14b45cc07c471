package app.data.local

import com.lanrirel.guida.data.remote.model.StateSetterGetter
import database.DatabaseProvider

/**
 * The players' statistics local store: the database and the stored service states.
 */
class SoccerPlayerStatsDao(val databaseFactory: DatabaseProvider, val stateStore: StateSetterGetter)
