package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.Doubt;

import java.util.List;

/**
 * Data access for the doubts table. Each write runs between c() and k(), and o() is reached only
 * after the statement has returned.
 */
public final class DoubtDaoImpl implements DoubtDao {
  public final a2.p_2 database;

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
  public void insertAll(List<? extends Doubt> doubts) {
    database.b();
    database.c();
    try {
      // If e() throws for any element, o() is skipped and k() still runs in finally.
      insertionAdapter.e(doubts);
      database.o();
    } finally {
      database.k();
    }
  }

  @Override
  public int count() {
    database.b();
    // The statement is taken before the try and handed back through c() in the outer finally,
    // after the inner finally has run k().
    final e2.f_2 _stmt = deleteAllStatement.a();
    try {
      database.c();
      try {
        final int _result = _stmt.F();
        database.o();
        return _result;
      } finally {
        database.k();
      }
    } finally {
      deleteAllStatement.c(_stmt);
    }
  }

  @Override
  public int deleteById(long teamId) {
    database.b();
    final e2.f_2 _stmt = deleteByTeamStatement.a();
    // teamId is bound to the first placeholder, the only one the statement takes.
    _stmt.a0(1, teamId);
    try {
      database.c();
      try {
        final int _result = _stmt.F();
        database.o();
        return _result;
      } finally {
        database.k();
      }
    } finally {
      deleteByTeamStatement.c(_stmt);
    }
  }

  @Override
  public androidx.room.f_2 observeById(long teamId) {
    // The table name passed alongside must be the one this SQL reads; change both together.
    final String _sql = "SELECT * FROM doubts WHERE team_id=?";
    final a2.r_2 _statement = a2.r_2.c(1, _sql);
    _statement.a0(1, teamId);
    return database.e.b(new String[]{"doubts"}, false, new DoubtListQueryCallable(this, _statement));
  }
}
