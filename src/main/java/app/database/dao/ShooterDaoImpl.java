package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.Shooter;

import java.util.List;

public final class ShooterDaoImpl implements ShooterDao {

    public final a2.p_2 __db;
    public final ShooterInsertAdapter __insertionAdapterOfShooter;
    public final ShooterDeleteAllQuery __preparedStmtOfClear;

    public ShooterDaoImpl(AppDatabase db) {
        __db = db;
        new ShooterInsertIgnoreAdapter(db);
        __insertionAdapterOfShooter = new ShooterInsertAdapter(db);
        new ShooterDeleteAdapter(db);
        new ShooterUpdateReplaceAdapter(db);
        new ShooterUpdateAdapter(db);
        __preparedStmtOfClear = new ShooterDeleteAllQuery(db);
    }

    @Override
    public void insertAll5(List<Shooter> toInsert) {
        __db.c();
        try {
            // removes all shooters, then inserts the new ones in a nested transaction
            count();
            __db.b();
            __db.c();
            try {
                __insertionAdapterOfShooter.e(toInsert);
                __db.o();
            } finally {
                __db.k();
            }
            __db.o();
        } finally {
            __db.k();
        }
    }

    // Runs "DELETE FROM shooters" and returns the number of removed rows.
    @Override
    public int count() {
        __db.b();
        // Taken before the try and handed back in the outer finally, even when F() throws.
        final e2.f_2 _stmt = __preparedStmtOfClear.a();
        try {
            __db.c();
            try {
                final int _result = _stmt.F();
                __db.o();
                return _result;
            } finally {
                __db.k();
            }
        } finally {
            __preparedStmtOfClear.c(_stmt);
        }
    }
}
