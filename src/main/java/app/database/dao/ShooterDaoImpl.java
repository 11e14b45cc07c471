/*
 * Replaces the stored shooters as one unit and can also clear the shooters table. insertShooters
 * opens an outer transaction, runs deleteAll inside it, and then inserts the list through the
 * insertion adapter in a nested transaction. The delete and the insert commit together, and only
 * after the outer setTransactionSuccessful and endTransaction. deleteAll borrows the shared clear
 * statement and must run off the main thread.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.Shooter;

import java.util.List;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShooterDaoImpl implements ShooterDao {

    public final RoomDatabase __db;
    /**
     * Adapter that insertShooters hands the whole list to.
     */
    public final ShooterInsertAdapter __insertionAdapterOfShooter;
    public final ShooterDeleteAllQuery __preparedStmtOfClear;

    public ShooterDaoImpl(AppDatabase db) {
        __db = db;
        new ShooterInsertAdapter2(db);
        __insertionAdapterOfShooter = new ShooterInsertAdapter(db);
        new ShooterDeleter(db);
        new ShooterUpdater(db);
        new ShooterUpdateAdapter(db);
        __preparedStmtOfClear = new ShooterDeleteAllQuery(db);
    }

    @Override
    public void insertShooters(List<Shooter> toInsert) {
        // If the insert throws, the outer transaction ends without success, so the earlier delete
        // is rolled back as well and the old shooters stay.
        __db.beginTransaction();
        try {
            // removes all shooters, then inserts the new ones in a nested transaction
            deleteAll();
            __db.assertNotMainThread();
            __db.beginTransaction();
            try {
                __insertionAdapterOfShooter.insert(toInsert);
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
            // Marked successful only after both the delete and the insert have returned; without
            // this line, endTransaction would roll back both of them.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs "DELETE FROM shooters" and returns the number of removed rows.
    @Override
    public int deleteAll() {
        __db.assertNotMainThread();
        // Taken before the try and handed back in the outer finally, even when
        // executeUpdateDelete() throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
            __db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClear.release(_stmt);
        }
    }
}
