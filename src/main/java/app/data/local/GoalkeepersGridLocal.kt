package app.data.local

import com.lanrirel.guida.data.remote.model.StateSetterGetter
import database.DatabaseProvider

/**
 * The local side of the goalkeepers grid: the database and the stored state of its service.
 */
class GoalkeepersGridLocal(val databaseFactory: DatabaseProvider, val stateStore: StateSetterGetter)
