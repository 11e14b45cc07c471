package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid;

import java.util.List;

/**
 * Writes through the insert-or-ignore adapter held in goalkeepersGridInsertionAdapter.
 */
public final class GoalkeepersGridDaoImpl implements GoalkeepersGridDao {
  public final a2.p_2 database;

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
  public void insertAll(final List<GoalkeepersGrid> goalkeepersGrid) {
    this.database.c();
    try {
      count();
      // The inner c()/o()/k() nests inside the outer one. If e() throws, the outer o() is skipped
      // and both k() calls still run.
      this.database.b();
      this.database.c();
      try {
        this.goalkeepersGridInsertionAdapter.e(goalkeepersGrid);
        this.database.o();
      } finally {
        this.database.k();
      }
      this.database.o();
    } finally {
      this.database.k();
    }
  }

  @Override
  public int count() {
    this.database.b();
    final e2.f_2 _stmt = this.clearStatement.a();
    try {
      this.database.c();
      try {
        final int _result = _stmt.F();
        this.database.o();
        return _result;
      } finally {
        this.database.k();
      }
    } finally {
      // The statement goes back through c() in finally, even when F() throws.
      this.clearStatement.c(_stmt);
    }
  }
}
