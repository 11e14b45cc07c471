/*
 * Pooled statement that empties match_days; callers acquire it, execute it and release it so it
 * can be reused.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MatchDayDeleteAllQuery extends SharedSQLiteStatement {
    public MatchDayDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM match_days";
    }
}
