package app.data.local

import com.lanrirel.guida.data.remote.model.StateSetterGetter
import database.DatabaseProvider

/**
 * The match days' local store: the database and the stored service states.
 */
class MatchDaysLocalSource(val db: DatabaseProvider, val serviceStates: StateSetterGetter)
