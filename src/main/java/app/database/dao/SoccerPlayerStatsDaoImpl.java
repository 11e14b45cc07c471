/*
 * Stats access that replaces the table's whole contents. insertStats clears the table through
 * deleteAll and then bulk-inserts the given list, all inside one outer transaction. The shared
 * statements and adapters are created once in the constructor and reused.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class SoccerPlayerStatsDaoImpl implements SoccerPlayerStatsDao {
    /**
     * Pooled statement used by deleteAll; it is acquired and released on every call.
     */
    public final SoccerPlayerStatsDeleteAllQuery deleteAllAdapter;
    public final RoomDatabase database;
    public final SoccerPlayerStatsInserter insertAdapter;

    public SoccerPlayerStatsDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        new SoccerPlayerStatsInsertAdapter(appDatabase);
        this.insertAdapter = new SoccerPlayerStatsInserter(appDatabase);
        new SoccerPlayerStatsDeleter(appDatabase);
        new SoccerPlayerStatsUpdateAdapter(appDatabase);
        new SoccerPlayerStatsUpdateIgnoreAdapter(appDatabase);
        this.deleteAllAdapter = new SoccerPlayerStatsDeleteAllQuery(appDatabase);
    }

    /**
     * Returns the number of rows removed, or 0 for an empty table; fails when called on the main
     * thread.
     */
    public final int deleteAll() {
        this.database.assertNotMainThread();
        SupportSQLiteStatement acquire = this.deleteAllAdapter.acquire();
        int executeUpdateDelete;
        try {
            this.database.beginTransaction();
            try {
                executeUpdateDelete = acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllAdapter.release(acquire);
        }
        return executeUpdateDelete;
    }

    @Override
    public final void insertStats(List<SoccerPlayerStats> list) {
        // Clears the table and inserts the new rows in one transaction
        this.database.beginTransaction();
        try {
            deleteAll();
            this.database.assertNotMainThread();
            this.database.beginTransaction();
            try {
                // The adapter binds and executes its statement once for each element of the list.
                this.insertAdapter.insert(list);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            // Marked successful only after both the delete and the insert have completed.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
