package app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lanrirel.guida.data.local.database.entity.Article

@Dao
interface ArticleDao : BaseDao<Article> {

    fun insert(playerList: Article)

    @Query("SELECT * FROM articles")
    fun observeAll(): LiveData<List<Article>>

    /**
     * Writes each id's position in the list as its sort index, in one transaction.
     */
    @Transaction
    fun updateOrder(ids: List<Long>)

    /**
     * An empty list deletes nothing. Returns the number of rows removed.
     */
    @Query("DELETE FROM articles WHERE id IN (:ids)")
    fun deleteByIds(ids: List<Long>): Int

    @Query("SELECT * FROM articles WHERE id = :id")
    fun observeById(id: Long): LiveData<Article?>

    /**
     * Emits one unread article, with no ORDER BY to fix which, and null when every article is
     * read.
     */
    @Query("SELECT * FROM articles WHERE is_read = 0")
    fun observeLatest(): LiveData<Article?>

    /**
     * Deletes every row and returns how many went.
     */
    @Query("DELETE FROM articles")
    fun deleteAll(): Int
}
