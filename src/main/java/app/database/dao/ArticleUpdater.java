/*
 * Updates stored article rows through Room's update adapter. createQuery supplies one UPDATE
 * statement with thirteen placeholders, and bind fills them from an article: the first twelve with
 * its column values and the last with its id to pick the row. With OR REPLACE, SQLite resolves a
 * constraint clash by deleting the rows in the way before writing the update.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrirel.guida.data.local.database.entity.Article;

public final class ArticleUpdater extends EntityDeletionOrUpdateAdapter<Article> {
    public ArticleUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `articles` SET `id` = ?,`thumb` = ?,`state` = ?,`created_at` = ?,`title` = ?,`subtitle` = ?,`modified_at` = ?,`author_name` = ?,`author_id` = ?,`fg_article_id` = ?,`sort_index` = ?,`is_carousel` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Article value) {
        // Position 1 and position 13 both take getId, so the id column is rewritten with its own
        // value and an update cannot move an article to another id.
        stmt.bindLong(1, value.getId());
        // A null text field binds SQL NULL instead of a string; the same pattern repeats for
        // positions 4 to 8.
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
        stmt.bindLong(9, value.getAuthorId());
        stmt.bindLong(10, value.getFgArticleId());
        stmt.bindLong(11, value.getSortIndex());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        stmt.bindLong(12, value.isCarousel() ? 1L : 0L);
        stmt.bindLong(13, value.getId());
    }
}
