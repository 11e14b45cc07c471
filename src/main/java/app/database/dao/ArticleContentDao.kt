package app.database.dao

import androidx.room.Dao
import com.lanrirel.guida.data.local.database.entity.ArticleContent

/**
 * Declares no queries of its own, only the list insert.
 */
@Dao
interface ArticleContentDao : BaseDao<ArticleContent> {

    fun insertAll(playerList: List<ArticleContent>)
}
