package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.ProbableStarters;

import java.util.List;

/**
 * Keeps only the insert-or-replace adapter and the delete-all query; the other adapters built in
 * the constructor are not stored.
 */
public final class ProbableStartersDaoImpl implements ProbableStartersDao {
    public final a2.p_2 __db;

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
    public void insertAll(final List<? extends ProbableStarters> probableStarters) {
        // In every write below, k() sits in a finally block, so it runs even when the write
        // throws. o() is reached only after the write returns normally.
        this.__db.b();
        this.__db.c();
        try {
            this.__insertAdapterOfProbableStarters.e(probableStarters);
            this.__db.o();
        } finally {
            this.__db.k();
        }
    }

    @Override
    public int deleteAll() {
        this.__db.b();
        // The statement is taken before the outer try and handed back through c(_stmt) in the
        // outer finally. This runs after k(), whether or not F() throws.
        final e2.f_2 _stmt = this.__preparedStmtOfDeleteAll.a();
        try {
            this.__db.c();
            try {
                // The value of F() is returned only after o() has run.
                final int _result = _stmt.F();
                this.__db.o();
                return _result;
            } finally {
                this.__db.k();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.c(_stmt);
        }
    }

    @Override
    public androidx.room.f_2 getById(final long teamId) {
        final String _sql = "SELECT * FROM probable_starters WHERE team_id=?";
        // The one placeholder is bound at index 1 with teamId. The table-name array lists the
        // single table this query reads.
        final a2.r_2 _statement = a2.r_2.c(1, _sql);
        int _argIndex = 1;
        _statement.a0(_argIndex, teamId);
        return this.__db.e.b(new String[]{"probable_starters"}, false, new ProbableStartersQueryCallable(this, _statement));
    }
}
