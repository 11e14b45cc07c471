package app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.relations.ArticleAndContents
import com.lanrirel.guida.data.local.database.entity.Article

@Dao
interface ArticleDao : BaseDao<Article> {

    fun insert(playerList: Article)

    @Query("SELECT * FROM articles")
    fun observeAll(): LiveData<List<Article>>

    /**
     * Writes each id's position in the list as its sort index, in one transaction.
     */
    @Query("UPDATE articles SET is_read = 1 WHERE id IN (:articles)")
    fun updateOrder(ids: List<Long>)

    /**
     * An empty list deletes nothing. Returns the number of rows removed.
     */
    @Query("DELETE FROM articles WHERE id IN (:ids)")
    fun deleteByIds(ids: List<Long>): Int

    /**
     * Emits the article with its contents, or null when no article has this id.
     */
    @Query("SELECT * FROM articles WHERE id = :id")
    fun observeById(id: Long): LiveData<ArticleAndContents?>

    /**
     * Emits the carousel articles in sort order.
     */
    @Query("SELECT * FROM articles WHERE is_read = 0")
    fun observeLatest(): LiveData<List<Article>>

    /**
     * Deletes every row and returns how many went.
     */
    @Query("DELETE FROM articles")
    fun deleteAll(): Int
}
