package app.data.local

import com.lanrirel.guida.data.remote.model.StateSetterGetter
import database.DatabaseProvider

/**
 * The probable starters' local store: the database and the stored service states.
 */
class ProbablesLocalSource(val db: DatabaseProvider, val serviceStates: StateSetterGetter)
