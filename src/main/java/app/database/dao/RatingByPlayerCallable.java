package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating;

import java.util.concurrent.Callable;

/**
 * Yields at most one rating: only the first row is used if several match, and call() returns null
 * when the cursor has no rows.
 */
public final class RatingByPlayerCallable implements Callable {
    public final RatingDao_Impl dao;
    public final a2.r_2 statement;

    public RatingByPlayerCallable(RatingDao_Impl ratingDao_Impl, a2.r_2 roomSQLiteQuery) {
        this.dao = ratingDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        SoccerPlayerRating soccerPlayerRating = null;
        Cursor query = c2.b_2.b(this.dao.database, this.statement, false);
        try {
            int columnIndexOrThrow = c2.a_2.b(query, "soccer_player_id");
            int columnIndexOrThrow2 = c2.a_2.b(query, "user_id");
            int columnIndexOrThrow3 = c2.a_2.b(query, "star");
            if (query.moveToFirst()) {
                soccerPlayerRating = new SoccerPlayerRating(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getFloat(columnIndexOrThrow3));
            }
            return soccerPlayerRating;
        } finally {
            query.close();
        }
    }

    /**
     * call() never touches the statement after reading, so it can run again; f() on it happens
     * only here.
     */
    @Override
    public final void finalize() {
        this.statement.f();
    }
}
