/*
 * Supplies Room with a reusable statement that removes every row of probable_starters; it is
 * acquired, executed and released by its caller.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ProbableStartersDeleteAllQuery extends SharedSQLiteStatement {
    public ProbableStartersDeleteAllQuery(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM probable_starters";
    }
}
