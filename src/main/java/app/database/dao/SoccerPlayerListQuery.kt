/*
 * Loads every player list with its join rows as a Callable run in a database transaction. A first
 * cursor pass collects each row's id into a LongSparseArray of empty lists, and that map is handed
 * to dao.loadListJoins. A second pass builds one ListAndMelriVex per row from the SoccerPlayerList
 * columns and the list stored under that row's id. The result is committed and returned only if no
 * exception occurs, and an empty cursor gives an empty list.
 */
package app.database.dao

import androidx.collection.LongSparseArray
import androidx.room.RoomSQLiteQuery
import app.relations.ListAndMelriVex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin
import java.util.concurrent.Callable

class SoccerPlayerListQuery(private val dao: SoccerPlayerListDaoImpl, private val statement: RoomSQLiteQuery) : Callable<List<ListAndMelriVex>> {
    override fun call(): List<ListAndMelriVex>? {
        val _db = dao.__db
        // Matched by endTransaction() in the outer finally, which runs on every exit path,
        // including a thrown exception.
        _db.beginTransaction()
        try {
            val _cursor = query(_db, statement, true)
            try {
                val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "user_id")
                val _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name")
                val _cursorIndexOfPriority = getColumnIndexOrThrow(_cursor, "priority")
                val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
                val _cursorIndexOfIsImported = getColumnIndexOrThrow(_cursor, "is_imported")
                val _collectionArticles = LongSparseArray<ArrayList<SoccerPlayerListJoin>>()
                while (_cursor.moveToNext()) {
                    val _tmpKey = _cursor.getLong(_cursorIndexOfId)
                    // Rows that share an id keep one key, so their items end up holding the same
                    // join list instance.
                    if (!_collectionArticles.containsKey(_tmpKey)) {
                        _collectionArticles.put(_tmpKey, ArrayList())
                    }
                }
                // The second pass also advances with moveToNext(). Without this rewind, the cursor
                // would stay past the last row and the result would be empty.
                _cursor.moveToPosition(-1)
                dao.loadListJoins(_collectionArticles)
                // Sized to the row count because the second pass adds exactly one item per row.
                val _result = ArrayList<ListAndMelriVex>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: ListAndMelriVex
                    val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
                    val _tmpUserId: Long
                    _tmpUserId = _cursor.getLong(_cursorIndexOfUserId)
                    val _tmpName: String?
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                    }
                    val _tmpPriority: Int
                    _tmpPriority = _cursor.getInt(_cursorIndexOfPriority)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                    val _tmpIsImported: Boolean
                    val _tmp: Int
                    _tmp = _cursor.getInt(_cursorIndexOfIsImported)
                    // is_imported is stored as an integer: 0 maps to false and any other value
                    // maps to true.
                    _tmpIsImported = _tmp != 0
                    val _tmpPlayerList: SoccerPlayerList
                    // name must be non-null. A NULL throws here, and the transaction ends without
                    // committing.
                    _tmpPlayerList = SoccerPlayerList(_tmpId, _tmpUserId, _tmpName!!, _tmpPriority, _tmpCreatedAt, _tmpIsImported)
                    val _tmpMelriVexCollection: java.util.ArrayList<SoccerPlayerListJoin>?
                    val _key: Long
                    _key = _cursor.getLong(_cursorIndexOfId)
                    _tmpMelriVexCollection = _collectionArticles.get(_key)
                    _item = ListAndMelriVex().apply { list = _tmpPlayerList; joinMelriVex = _tmpMelriVexCollection!! }
                    _result.add(_item)
                }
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
     * Releases the statement on finalization, which lets call() reuse it until then.
     */
    protected fun finalize() {
        statement.release()
    }
}
