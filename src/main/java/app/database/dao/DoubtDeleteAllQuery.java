package app.database.dao;

import app.db.RoomDatabase;
import app.db.SharedSQLiteStatement;

public final class DoubtDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        // With no WHERE clause, this empties the whole doubts table.
        return "DELETE FROM doubts";
    }

    public DoubtDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
