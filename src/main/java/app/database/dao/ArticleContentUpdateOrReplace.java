/*
 * Updates article_contents rows matched by their article_id and sort pair. When an update would
 * break a uniqueness constraint, SQLite deletes the conflicting rows before writing. Room builds
 * the statement from createQuery(), then calls bind() and executes the statement for each entity.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ArticleContent;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArticleContentUpdateOrReplace extends EntityDeletionOrUpdateAdapter<ArticleContent> {
  public ArticleContentUpdateOrReplace(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR REPLACE `article_contents` SET `article_id` = ?,`sort` = ?,`content` = ?,`config` = ?,`type` = ? WHERE `article_id` = ? AND `sort` = ?";
  }

    @Override
    public final void bind(SupportSQLiteStatement stmt, ArticleContent value) {
        stmt.bindLong(1, value.getArticleId());
        stmt.bindLong(2, value.getSort());
        if (value.getContent() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getContent());
        }
        if (value.getConfig() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getConfig());
        }
        if (value.getType() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getType());
        }
        // The WHERE values repeat positions 1 and 2. An entity with article 12, sort 3 therefore
        // targets only the row keyed 12/3, and its key columns keep those values.
        stmt.bindLong(6, value.getArticleId());
        stmt.bindLong(7, value.getSort());
    }
}
