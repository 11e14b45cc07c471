package app.database.dao

import androidx.room.Dao
import com.lanrirel.guida.data.local.database.entity.ArticleContent

/**
 * Declares no queries of its own; all access comes from BaseDao<ArticleContent>.
 */
@Dao
interface ArticleContentDao : BaseDao<ArticleContent>
