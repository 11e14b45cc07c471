package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid;

import java.util.List;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes through the insert-or-ignore adapter held in goalkeepersGridInsertionAdapter.
 */
public final class GoalkeepersGridDaoImpl implements GoalkeepersGridDao {
  public final RoomDatabase database;

  public final GoalkeepersGridInsertIgnoreAdapter goalkeepersGridInsertionAdapter;

  public final GoalkeepersGridDeleteAll clearStatement;

  public GoalkeepersGridDaoImpl(final AppDatabase database) {
    this.database = database;
    new GoalkeepersGridInsertReplaceAdapter(database);
    this.goalkeepersGridInsertionAdapter = new GoalkeepersGridInsertIgnoreAdapter(database);
    new GoalkeepersGridDeleteAdapter(database);
    new GoalkeepersGridUpdateReplaceAdapter(database);
    new GoalkeepersGridUpdateAdapter(database);
    this.clearStatement = new GoalkeepersGridDeleteAll(database);
  }

  // Clears the table and inserts the new rows within one transaction
  @Override
  public void insertGrids(final List<GoalkeepersGrid> goalkeepersGrid) {
    this.database.beginTransaction();
    try {
      deleteAll();
      // The inner beginTransaction()/setTransactionSuccessful()/endTransaction() nests inside the
      // outer one. If insert() throws, the outer setTransactionSuccessful() is skipped and both
      // endTransaction() calls still run.
      this.database.assertNotMainThread();
      this.database.beginTransaction();
      try {
        this.goalkeepersGridInsertionAdapter.insert(goalkeepersGrid);
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    this.database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.clearStatement.acquire();
    try {
      this.database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        this.database.endTransaction();
      }
    } finally {
      // The statement goes back through release() in finally, even when executeUpdateDelete()
      // throws.
      this.clearStatement.release(_stmt);
    }
  }
}
