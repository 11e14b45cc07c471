package app.data.local

import com.lanrirel.guida.data.remote.model.StateSetterGetter
import database.DatabaseProvider

/**
 * The local side of the match days: the database and the stored state of their service.
 */
class MatchDaysLocalSource(val db: DatabaseProvider, val serviceStates: StateSetterGetter)
