/*
 * Deletes article rows through Room's delete adapter: createQuery gives the DELETE statement and
 * bind fills its one placeholder from each article passed in.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrirel.guida.data.local.database.entity.Article;

public final class ArticleDeleter extends EntityDeletionOrUpdateAdapter<Article> {
    public ArticleDeleter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `articles` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Article value) {
        // Only the id is bound, so rows are matched by id alone and every other field of the
        // article is ignored.
        stmt.bindLong(1, value.getId());
    }
}
