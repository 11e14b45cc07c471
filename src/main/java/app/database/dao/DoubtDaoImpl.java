package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.Doubt;

import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access for the doubts table. Each write runs between beginTransaction() and
 * endTransaction(), and setTransactionSuccessful() is reached only after the statement has
 * returned.
 */
public final class DoubtDaoImpl implements DoubtDao {
  public final RoomDatabase database;

  public final DoubtInsertReplaceAdapter insertionAdapter;

  public final DoubtDeleteAllQuery deleteAllStatement;

  public final DoubtDeleteByTeamStatement deleteByTeamStatement;

  public DoubtDaoImpl(AppDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new DoubtInsertReplaceAdapter(__db);
    new DoubtInsertIgnoreAdapter(__db);
    new DoubtDeleteAdapter(__db);
    new DoubtUpdateOrReplaceAdapter(__db);
    new DoubtUpdateOrIgnoreAdapter(__db);
    this.deleteAllStatement = new DoubtDeleteAllQuery(__db);
    this.deleteByTeamStatement = new DoubtDeleteByTeamStatement(__db);
  }

  @Override
  public void insertAll(List<Doubt> doubts) {
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // If insert() throws for any element, setTransactionSuccessful() is skipped and
      // endTransaction() still runs in finally.
      insertionAdapter.insert(doubts);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    database.assertNotMainThread();
    // The statement is taken before the try and handed back through release() in the outer finally,
    // after the inner finally has run endTransaction().
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public int deleteById(long teamId) {
    database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = deleteByTeamStatement.acquire();
    // teamId is bound to the first placeholder, the only one the statement takes.
    _stmt.bindLong(1, teamId);
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteByTeamStatement.release(_stmt);
    }
  }

  @Override
  public LiveData observeById(long teamId) {
    // The table name passed alongside must be the one this SQL reads; change both together.
    final String _sql = "SELECT * FROM doubts WHERE team_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, teamId);
    return database.getInvalidationTracker().createLiveData(new String[]{"doubts"}, false, new DoubtListQueryCallable(this, _statement));
  }
}
