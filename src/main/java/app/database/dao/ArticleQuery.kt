/*
 * Loads at most one article with its contents as a Callable run in a database transaction. call()
 * makes two passes over one cursor. The first pass records each row's id as a key in a
 * LongSparseArray with an empty list, and that map is passed to dao.loadContents. The second pass
 * reads only the first row into an Article and attaches the list stored under its id. The
 * transaction commits only when both passes finish without an exception, and the cursor is closed
 * before the transaction ends.
 */
package app.database.dao

import androidx.collection.LongSparseArray
import androidx.room.RoomSQLiteQuery
import app.relations.ArticleAndContents
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.lanrirel.guida.data.local.database.entity.Article
import com.lanrirel.guida.data.local.database.entity.ArticleContent
import java.util.concurrent.Callable

class ArticleQuery(private val dao: ArticleDaoImpl, private val statement: RoomSQLiteQuery) : Callable<ArticleAndContents?> {
    override fun call(): ArticleAndContents? {
        val _db = dao.database
        // Matched by endTransaction() in the outer finally, which runs on every exit path,
        // including a thrown exception.
        _db.beginTransaction()
        try {
            // Runs the prepared statement inside the open transaction, so both cursor passes and
            // dao.loadContents see the same database state.
            val _cursor = query(_db, statement, true)
            try {
                // Each index lookup throws if the result set lacks that column, so a query missing
                // any of these twelve columns fails before any row is read.
                val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfThumb = getColumnIndexOrThrow(_cursor, "thumb")
                val _cursorIndexOfState = getColumnIndexOrThrow(_cursor, "state")
                val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
                val _cursorIndexOfTitle = getColumnIndexOrThrow(_cursor, "title")
                val _cursorIndexOfSubtitle = getColumnIndexOrThrow(_cursor, "subtitle")
                val _cursorIndexOfModifiedAt = getColumnIndexOrThrow(_cursor, "modified_at")
                val _cursorIndexOfAuthorName = getColumnIndexOrThrow(_cursor, "author_name")
                val _cursorIndexOfAuthorId = getColumnIndexOrThrow(_cursor, "author_id")
                val _cursorIndexOfFgArticleId = getColumnIndexOrThrow(_cursor, "fg_article_id")
                val _cursorIndexOfSortIndex = getColumnIndexOrThrow(_cursor, "sort_index")
                val _cursorIndexOfIsCarousel = getColumnIndexOrThrow(_cursor, "is_carousel")
                val _collectionContents = LongSparseArray<ArrayList<ArticleContent>>()
                while (_cursor.moveToNext()) {
                    val _tmpKey = _cursor.getLong(_cursorIndexOfId)
                    // The check keeps one list per id: two rows with id 7 leave a single key 7,
                    // and the second row does not replace its list.
                    if (!_collectionContents.containsKey(_tmpKey)) {
                        _collectionContents.put(_tmpKey, ArrayList())
                    }
                }
                // Moves the cursor back to before its first row, since the key-collecting pass
                // left it past the last row.
                _cursor.moveToPosition(-1)
                dao.loadContents(_collectionContents)
                val _result: ArticleAndContents?
                if (_cursor.moveToFirst()) {
                    val _tmpArticle: Article
                    val _tmpId: Long
                    _tmpId = _cursor.getLong(_cursorIndexOfId)
                    val _tmpThumb: String?
                    if (_cursor.isNull(_cursorIndexOfThumb)) {
                        _tmpThumb = null
                    } else {
                        _tmpThumb = _cursor.getString(_cursorIndexOfThumb)
                    }
                    val _tmpState: Int
                    _tmpState = _cursor.getInt(_cursorIndexOfState)
                    val _tmpCreatedAt: String?
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt)
                    }
                    val _tmpTitle: String?
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                    }
                    val _tmpSubtitle: String?
                    if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                        _tmpSubtitle = null
                    } else {
                        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle)
                    }
                    val _tmpModifiedAt: String?
                    if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
                        _tmpModifiedAt = null
                    } else {
                        _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt)
                    }
                    val _tmpAuthorName: String?
                    if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                        _tmpAuthorName = null
                    } else {
                        _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName)
                    }
                    val _tmpAuthorId: Long
                    _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId)
                    val _tmpFgArticleId: Long
                    _tmpFgArticleId = _cursor.getLong(_cursorIndexOfFgArticleId)
                    val _tmpSortIndex: Int
                    _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex)
                    val _tmpIsCarousel: Boolean
                    val _tmp: Int
                    _tmp = _cursor.getInt(_cursorIndexOfIsCarousel)
                    // SQLite has no boolean column type, so is_carousel is read as an integer: 0
                    // gives false and any other value, such as 1, gives true.
                    _tmpIsCarousel = _tmp != 0
                    // Each !! requires that column to be non-null in the first row. A NULL there
                    // throws, skips setTransactionSuccessful, and the transaction ends without
                    // committing.
                    _tmpArticle = Article(_tmpId, _tmpThumb!!, _tmpState, _tmpCreatedAt!!, _tmpTitle!!, _tmpSubtitle!!, _tmpModifiedAt!!, _tmpAuthorName!!, _tmpAuthorId, _tmpFgArticleId, _tmpSortIndex, _tmpIsCarousel)
                    val _tmpContentsCollection: java.util.ArrayList<ArticleContent>?
                    val _key: Long
                    _key = _cursor.getLong(_cursorIndexOfId)
                    // Looks up the list under the same id the first pass put into the map that was
                    // handed to dao.loadContents.
                    _tmpContentsCollection = _collectionContents.get(_key)
                    _result = ArticleAndContents().apply { article = _tmpArticle; contents = _tmpContentsCollection!! }
                } else {
                    _result = null
                }
                // Marks the work as successful so that endTransaction() commits. Any exception
                // before this point leaves the mark unset.
                _db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
            }
        } finally {
            _db.endTransaction()
        }
    }

    /**
     * Releases the statement when the garbage collector finalizes this object, so call() can reuse
     * the same statement until then.
     */
    protected fun finalize() {
        statement.release()
    }
}
