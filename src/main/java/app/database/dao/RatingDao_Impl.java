/*
 * Provides rating storage over the soccer_players_stars table. observeRatings returns LiveData
 * backed by RatingByPlayerCallable, and insert writes a single rating inside a transaction.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class RatingDao_Impl implements SoccerPlayerRatingDao {
    public final RoomDatabase database;
    public final SoccerPlayerRatingInsertReplaceAdapter ratingInsertAdapter;

    @Override
    public final LiveData observeRatings(long j, long j2) {
        // Index 1 is user_id and index 2 is soccer_player_id, so observeRatings(5, 12) watches
        // user 5's rating of player 12.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM soccer_players_stars WHERE user_id=? AND soccer_player_id = ?", 2);
        acquire.bindLong(1, j);
        acquire.bindLong(2, j2);
        // The LiveData re-runs the callable whenever soccer_players_stars is invalidated, for
        // example after insert commits. The false flag means the query is not wrapped in a
        // transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"soccer_players_stars"}, false, new RatingByPlayerCallable(this, acquire));
    }

    public RatingDao_Impl(AppDatabase appDatabase) {
        RoomDatabase roomDatabase = appDatabase;
        this.database = roomDatabase;
        this.ratingInsertAdapter = new SoccerPlayerRatingInsertReplaceAdapter(roomDatabase);
        new SoccerPlayerRatingInsertIgnoreAdapter(roomDatabase);
        new SoccerPlayerRatingDeleteAdapter(roomDatabase);
        new SoccerPlayerRatingUpdateReplaceAdapter(roomDatabase);
        new SoccerPlayerRatingUpdateIgnoreAdapter(roomDatabase);
        new SoccerPlayerStarDeleteByUserQuery(roomDatabase);
        new SoccerPlayerStarDeleteByPlayerQuery(roomDatabase);
    }

    @Override
    public final void insert(SoccerPlayerRating obj) {
        SoccerPlayerRating soccerPlayerRating = (SoccerPlayerRating) obj;
        // The insert must run off the main thread; the assertion fails fast otherwise.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.ratingInsertAdapter.insert(soccerPlayerRating);
            // The transaction is marked successful only if the insert returns. If it throws,
            // endTransaction in finally rolls it back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
