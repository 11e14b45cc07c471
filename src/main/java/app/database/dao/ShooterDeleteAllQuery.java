/*
 * Holds a shared statement that removes every row of the shooters table; it takes no arguments.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ShooterDeleteAllQuery extends SharedSQLiteStatement {
    public ShooterDeleteAllQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM shooters";
    }
}
