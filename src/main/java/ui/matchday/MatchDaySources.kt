package ui.matchday

import androidx.lifecycle.LiveData
import app.data.local.MatchDaysLocalSource
import app.database.dao.MatchDayDao
import app.database.dao.MatchDayDao2
import app.database.dao.MatchDayDao3
import app.repository.MatchDaysRepositoryContext
import com.lanrirel.guida.data.local.database.AppDatabase
import database.DatabaseProvider
import guide.view.MatchDayView

/** The match days repository's local source. */
val MatchDaysRepositoryContext.localSource: MatchDaysLocalSource
    get() = database

/** The database the local source reads. */
val MatchDaysLocalSource.databaseProvider: DatabaseProvider
    get() = db

/**
 * Every match with its teams, ordered by match day; the list is read again whenever the match
 * days change.
 */
@Suppress("UNCHECKED_CAST")
fun MatchDayDao2.getMatchDays(): LiveData<List<MatchDayView>> =
    MatchDayDao((this as MatchDayDao3).__db as AppDatabase).observeAll() as LiveData<List<MatchDayView>>
