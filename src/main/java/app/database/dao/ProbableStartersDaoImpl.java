package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.ProbableStarters;

import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Keeps only the insert-or-replace adapter and the delete-all query; the other adapters built in
 * the constructor are not stored.
 */
public final class ProbableStartersDaoImpl implements ProbableStartersDao {
    public final RoomDatabase __db;

    public final ProbableStartersInsertOrReplaceAdapter __insertAdapterOfProbableStarters;

    public final ProbableStartersDeleteAllQuery __preparedStmtOfDeleteAll;

    public ProbableStartersDaoImpl(final AppDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfProbableStarters = new ProbableStartersInsertOrReplaceAdapter(__db);
        new ProbableStartersInsertOrIgnoreAdapter(__db);
        new ProbableStartersDelete(__db);
        new ProbableStartersUpdate(__db);
        new ProbableStartersUpdateIgnoreAdapter(__db);
        this.__preparedStmtOfDeleteAll = new ProbableStartersDeleteAllQuery(__db);
    }

    @Override
    public void insertAll(final List<ProbableStarters> probableStarters) {
        // In every write below, endTransaction() sits in a finally block, so it runs even when the
        // write throws. setTransactionSuccessful() is reached only after the write returns
        // normally.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfProbableStarters.insert(probableStarters);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        this.__db.assertNotMainThread();
        // The statement is taken before the outer try and handed back through release(_stmt) in the
        // outer finally. This runs after endTransaction(), whether or not executeUpdateDelete()
        // throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // The value of executeUpdateDelete() is returned only after
                // setTransactionSuccessful() has run.
                final int _result = _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData getById(final long teamId) {
        final String _sql = "SELECT * FROM probable_starters WHERE team_id=?";
        // The one placeholder is bound at index 1 with teamId. The table-name array lists the
        // single table this query reads.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, teamId);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"probable_starters"}, false, new ProbableStartersQueryCallable(this, _statement));
    }
}
