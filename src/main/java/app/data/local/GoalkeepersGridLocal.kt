package app.data.local

import com.lanrirel.guida.data.remote.model.StateSetterGetter
import database.DatabaseProvider

/**
 * The goalkeepers grid's local store: the database and the stored service states.
 */
class GoalkeepersGridLocal(val databaseFactory: DatabaseProvider, val stateStore: StateSetterGetter)
