package app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.lanrirel.guida.data.local.database.entity.Article

@Dao
interface ArticleDao : BaseDao<Article> {

    fun insert(playerList: Article)

    @Query("SELECT * FROM articles")
    fun observeAll(): LiveData<List<Article>>

    /**
     * Returns the number of rows marked read; ids not present are ignored.
     */
    @Query("UPDATE articles SET is_read = 1 WHERE id IN (:articles)")
    fun updateAll(articles: List<Long>): Int

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM articles WHERE id IN (:ids)")
    fun deleteByIds(ids: List<Long>)

    @Query("SELECT * FROM articles WHERE id = :id")
    fun observeById(id: Long): LiveData<Article?>

    /**
     * Emits one unread article, with no ORDER BY to fix which, and null when every article is
     * read.
     */
    @Query("SELECT * FROM articles WHERE is_read = 0")
    fun observeLatest(): LiveData<Article?>

    /**
     * Returns the number of Articles present in the db
     */
    @Query("SELECT count(*) from articles")
    fun count(): Int
}
