/*
 * Reads at most one soccer_players_stars row into a SoccerPlayerRating for the statement the DAO
 * built. RatingDao_Impl wraps it in LiveData, so call() runs again on each refresh and reuses the
 * same bound statement.
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class RatingByPlayerCallable implements Callable {
    public final RatingDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public RatingByPlayerCallable(RatingDao_Impl ratingDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = ratingDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // The result stays null when the cursor has no rows, so observers see null for a player
        // the user has not rated.
        SoccerPlayerRating soccerPlayerRating = null;
        Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "soccer_player_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "star");
            // Only the first row is read; any further matches are ignored.
            if (query.moveToFirst()) {
                soccerPlayerRating = new SoccerPlayerRating(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getFloat(columnIndexOrThrow3));
            }
            return soccerPlayerRating;
        } finally {
            // The cursor closes in finally even if a column lookup throws.
            query.close();
        }
    }

    /**
     * call() never touches the statement after reading, so it can run again; release() on it
     * happens only here.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
