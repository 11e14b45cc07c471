package app.data.local

import app.database.dao.ArticleDao
import com.lanrirel.guida.data.remote.model.StateSetterGetter
import database.DatabaseProvider

/**
 * The articles' local store: the article DAO and the stored service state.
 */
class ArticleStore(val databaseProvider: DatabaseProvider, val stateSetter: StateSetterGetter) {

    fun articleDao(): ArticleDao = databaseProvider.getDatabase(false).articleDao()
}
