/*
 * Holds a shared statement that empties the articles table; each run removes every row, with no
 * filter.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ArticleDeleteAllQuery extends SharedSQLiteStatement {
    public ArticleDeleteAllQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM articles";
    }
}
