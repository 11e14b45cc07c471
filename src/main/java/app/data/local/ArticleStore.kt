package app.data.local

import app.database.dao.ArticleDao
import com.lanrirel.guida.data.remote.model.StateSetterGetter
import database.DatabaseProvider

/**
 * The articles kept on the device: the article DAO and the stored state of the articles service.
 */
class ArticleStore(val databaseProvider: DatabaseProvider, val stateSetter: StateSetterGetter) {

    fun articleDao(): ArticleDao = databaseProvider.getDatabase(false).articleDao()
}
