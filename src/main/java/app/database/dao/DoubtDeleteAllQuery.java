/*
 * A shared Room statement that deletes every row of doubts. It takes no arguments, so the one
 * compiled statement can be reused on each call.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DoubtDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM doubts";
    }

    public DoubtDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
