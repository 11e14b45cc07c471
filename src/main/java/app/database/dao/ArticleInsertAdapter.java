/*
 * Writes Article entities into the articles table through Room's insertion adapter. createQuery
 * supplies the twelve-column INSERT OR REPLACE statement, and bind fills its placeholders from one
 * entity's getters. Text fields become SQL NULL when their getter returns null, while the numeric
 * fields and the flag are always bound as integers.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Article;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArticleInsertAdapter extends EntityInsertionAdapter {
    public ArticleInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // The bind indexes in bind() must follow this column order, 1 through 12. A row with a
        // colliding unique key is replaced.
        return "INSERT OR REPLACE INTO `articles` (`id`,`thumb`,`state`,`created_at`,`title`,`subtitle`,`modified_at`,`author_name`,`author_id`,`fg_article_id`,`sort_index`,`is_carousel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final Object entity) {
        // The adapter is not generic, so an entity of any other type fails here with
        // ClassCastException before anything is bound.
        final Article value = (Article) entity;
        stmt.bindLong(1, value.getId());
        if (value.getThumb() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getThumb());
        }
        stmt.bindLong(3, value.getState());
        if (value.getCreationDate() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getCreationDate());
        }
        if (value.getTitle() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getTitle());
        }
        if (value.getSubtitle() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getSubtitle());
        }
        if (value.getLastModificationDate() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getLastModificationDate());
        }
        if (value.getAuthorName() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getAuthorName());
        }
        // Slots 9 to 11 are numeric columns bound with no null check.
        stmt.bindLong(9, value.getAuthorId());
        stmt.bindLong(10, value.getFgArticleId());
        stmt.bindLong(11, value.getSortIndex());
        // The flag is stored as an integer, true as 1 and false as 0, which ArticleListCallable
        // reads back by comparing against zero.
        stmt.bindLong(12, value.isCarousel() ? 1L : 0L);
    }
}
