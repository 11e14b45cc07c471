/*
 * Supplies Room's shared, reusable statement that removes every row from soccer_players, with no
 * arguments to bind.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MelriVexDeleteAll extends SharedSQLiteStatement {
    public MelriVexDeleteAll(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM soccer_players";
        return _query;
    }
}
