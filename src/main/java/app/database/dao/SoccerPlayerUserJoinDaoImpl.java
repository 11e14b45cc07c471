/*
 * Writes one link row between a user and a soccer player. The constructor keeps the database and
 * the insert adapter, and insert wraps that adapter's single write in a transaction on the same
 * database, so the write commits or rolls back as one unit.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerUserJoin;

import androidx.room.RoomDatabase;

public final class SoccerPlayerUserJoinDaoImpl implements SoccerPlayerUserJoinDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused by every insert call. It is the only adapter this
     * class keeps a reference to.
     */
    public final SoccerPlayerUserJoinInsertReplaceAdapter insertAdapter;

    public SoccerPlayerUserJoinDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new SoccerPlayerUserJoinInsertReplaceAdapter(appDatabase);
        new SoccerPlayerUserJoinInsertIgnoreAdapter(appDatabase);
        new SoccerPlayerUserJoinDeleteAdapter(appDatabase);
        new SoccerPlayerUserJoinUpdateReplaceAdapter(appDatabase);
        new SoccerPlayerUserJoinUpdateIgnoreAdapter(appDatabase);
        new SoccerPlayerUserJoinDeleteByUserQuery(appDatabase);
    }

    /**
     * The argument must be a SoccerPlayerUserJoin or the cast throws. This must run off the main
     * thread. If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
     * it back.
     */
    @Override
    public void insert(SoccerPlayerUserJoin o) {
        SoccerPlayerUserJoin soccerPlayerUserJoin = (SoccerPlayerUserJoin) o;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // The adapter writes through the same database whose transaction is open, so its row
            // belongs to that transaction.
            this.insertAdapter.insert(soccerPlayerUserJoin);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
