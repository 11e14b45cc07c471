/*
 * Pooled statement that removes every row from transfers; it is acquired, executed and released by
 * its caller.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TransferDeleteAllQuery extends SharedSQLiteStatement {
    public TransferDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM transfers";
    }
}
