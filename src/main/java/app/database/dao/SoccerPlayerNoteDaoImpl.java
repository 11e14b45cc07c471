/*
 * Room data access for per-user player notes. observeNote gives LiveData for one note that is
 * re-queried whenever soccer_players_notes changes. deleteNote and insert each run in their own
 * transaction and fail when called on the main thread. Writes use statements created once in the
 * constructor and shared across calls.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.LiveData;

public final class SoccerPlayerNoteDaoImpl implements SoccerPlayerNoteDao {
    public final RoomDatabase database;
    /**
     * Two-parameter pooled statement that deleteNote binds with its arguments in order.
     */
    public final DeleteNoteStatement deleteAdapter;
    public final SoccerPlayerNoteInsertAdapter insertAdapter;

    public SoccerPlayerNoteDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new SoccerPlayerNoteInsertAdapter(appDatabase);
        new SoccerPlayerNoteInsertAdapter2(appDatabase);
        new SoccerPlayerNoteDeleteAdapter(appDatabase);
        new SoccerPlayerNoteUpdater(appDatabase);
        new SoccerPlayerNoteIgnoringUpdater(appDatabase);
        new DeleteNotesByUserStatement(appDatabase);
        this.deleteAdapter = new DeleteNoteStatement(appDatabase);
    }

    @Override
    public final LiveData observeNote(long j, long j2) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM soccer_players_notes WHERE user_id=? AND soccer_player_id = ?", 2);
        acquire.bindLong(1, j);
        acquire.bindLong(2, j2);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"soccer_players_notes"}, false, new SoccerPlayerNoteCallable(this, acquire));
    }

    @Override
    public final void deleteNote(long j, long j2) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement acquire = this.deleteAdapter.acquire();
        acquire.bindLong(1, j);
        acquire.bindLong(2, j2);
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAdapter.release(acquire);
        }
    }

    @Override
    public final void insert(SoccerPlayerNote obj) {
        // Inserts one note inside a transaction; what happens on a conflict depends on the insert
        // adapter's SQL.
        SoccerPlayerNote soccerPlayerNote = (SoccerPlayerNote) obj;
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(soccerPlayerNote);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
