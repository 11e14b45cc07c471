package ui.goalkeepersgrid

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.data.local.GoalkeepersGridLocal
import app.database.dao.GoalkeeperGridDaoImpl
import app.repository.GoalkeepersGridDeps
import com.lanrirel.guida.data.local.database.AppDatabase
import database.DatabaseProvider
import guide.view.GoalkeepersGridView

/** The grid repository's local source. */
val GoalkeepersGridDeps.appModule: GoalkeepersGridLocal
    get() = dao

/** The database the local source reads. */
val GoalkeepersGridLocal.databaseProvider: DatabaseProvider
    get() = databaseFactory

fun DatabaseProvider.provide(readOnly: Boolean): AppDatabase = getDatabase(readOnly)

/** The grid's observable queries on this database. */
fun AppDatabase.gridDao(): GoalkeeperGridDaoImpl = GoalkeeperGridDaoImpl(this)

/** Every grid row with its teams, ordered by crossings; read again whenever the grid changes. */
@Suppress("UNCHECKED_CAST")
fun GoalkeeperGridDaoImpl.observeAll(): LiveData<List<GoalkeepersGridView>> =
    observe() as LiveData<List<GoalkeepersGridView>>

/** source mapped through transform, typed as the receiving property expects. */
@Suppress("UNCHECKED_CAST")
internal fun <Y> mapLiveData(source: LiveData<*>, transform: (Any?) -> Any?): LiveData<Y> =
    (source as LiveData<Any?>).map(transform) as LiveData<Y>
