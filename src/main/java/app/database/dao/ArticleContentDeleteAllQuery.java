/*
 * Supplies Room with a reusable statement that deletes every row of article_contents; callers
 * acquire it, execute it and then release it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ArticleContentDeleteAllQuery extends SharedSQLiteStatement {
    public ArticleContentDeleteAllQuery(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM article_contents";
    }
}
