package app.database.dao

import app.db.r_2
import app.relations.ListAndMelriVex
import c2.a_2
import c2.b_2
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin
import r.f_2
import r.g_2
import java.util.concurrent.Callable

/**
 * Pairs each list row from the bound statement with its join rows, which are loaded in one batch
 * rather than one query per row.
 */
class SoccerPlayerListQuery(private val dao: SoccerPlayerListDao2, private val statement: r_2) : Callable<List<ListAndMelriVex>> {
    override fun call(): List<ListAndMelriVex>? {
        val _db = dao.database
        // Matched by k() in the outer finally, so k() runs on every exit path, including a thrown
        // exception.
        _db.c()
        try {
            val _cursor = b_2.b(_db, statement, true)
            try {
                val _cursorIndexOfId = a_2.b(_cursor, "id")
                val _cursorIndexOfUserId = a_2.b(_cursor, "user_id")
                val _cursorIndexOfName = a_2.b(_cursor, "name")
                val _cursorIndexOfPriority = a_2.b(_cursor, "priority")
                val _cursorIndexOfCreatedAt = a_2.b(_cursor, "created_at")
                val _cursorIndexOfIsImported = a_2.b(_cursor, "is_imported")
                // Keyed by list id. The first pass only adds keys with empty lists, so rows
                // sharing an id share one entry.
                val _collectionArticles = g_2<ArrayList<SoccerPlayerListJoin>>()
                while (_cursor.moveToNext()) {
                    val _tmpKey = _cursor.getLong(_cursorIndexOfId)
                    if (_collectionArticles.a) {
                        _collectionArticles.d()
                    }
                    if (f_2.b(
                            _collectionArticles.b, _collectionArticles.d, _tmpKey
                        ) < 0) {
                        _collectionArticles.h(_tmpKey, ArrayList())
                    }
                }
                // Rewinds to before the first row so the build loop below sees every row again.
                _cursor.moveToPosition(-1)
                // Must run after the key pass and before the build pass, because the build pass
                // reads the lists it fills.
                dao.loadListJoins(_collectionArticles)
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
                    _tmpIsImported = _tmp != 0
                    val _tmpPlayerList: SoccerPlayerList
                    _tmpPlayerList = SoccerPlayerList(_tmpId, _tmpUserId, _tmpName, _tmpPriority, _tmpCreatedAt, _tmpIsImported)
                    val _tmpMelriVexCollection: java.util.ArrayList<SoccerPlayerListJoin>
                    val _key: Long
                    _key = _cursor.getLong(_cursorIndexOfId)
                    // The first pass gave every id an entry, and the !! below relies on that entry
                    // still being there.
                    _tmpMelriVexCollection = _collectionArticles.e(_key, null as java.util.ArrayList<SoccerPlayerListJoin>?)
                    _item = ListAndMelriVex(_tmpPlayerList, _tmpMelriVexCollection!!)
                    _result.add(_item)
                }
                // Reached only after every row is built. An exception skips it but still runs both
                // finally blocks.
                _db.o()
                return _result
            } finally {
                _cursor.close()
            }
        } finally {
            _db.k()
        }
    }

    /**
     * The statement is released only when this object is finalized, not at the end of call().
     */
    protected fun finalize() {
        statement.f()
    }
}
