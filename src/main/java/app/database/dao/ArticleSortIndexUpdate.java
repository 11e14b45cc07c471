/*
 * Holds a shared update that sets sort_index on one article row; callers bind the new index to
 * slot 1 and the article id to slot 2.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ArticleSortIndexUpdate extends SharedSQLiteStatement {
    public ArticleSortIndexUpdate(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE articles SET sort_index = ? WHERE id=?";
    }
}
