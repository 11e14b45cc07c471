package app.data.local

import com.lanrirel.guida.data.remote.model.StateSetterGetter
import database.DatabaseProvider

/**
 * The local side of the probable starters (with doubts, transfers and shooters): the database and
 * the stored state of their service.
 */
class ProbablesLocalSource(val db: DatabaseProvider, val serviceStates: StateSetterGetter)
