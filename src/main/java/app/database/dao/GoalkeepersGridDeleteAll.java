/*
 * Supplies Room's shared, reusable statement that deletes every row of goalkeepers_grid, with
 * nothing to bind.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class GoalkeepersGridDeleteAll extends SharedSQLiteStatement {
    public GoalkeepersGridDeleteAll(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM goalkeepers_grid";
        return _query;
    }
}
