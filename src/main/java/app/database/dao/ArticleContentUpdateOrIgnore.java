/*
 * Updates article_contents rows matched by their article_id and sort pair, and leaves a row
 * unchanged when its update would hit a constraint conflict. Room builds the statement from
 * createQuery(), then calls bind() and executes the statement for each entity.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ArticleContent;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArticleContentUpdateOrIgnore extends EntityDeletionOrUpdateAdapter<ArticleContent> {
  public ArticleContentUpdateOrIgnore(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR IGNORE `article_contents` SET `article_id` = ?,`sort` = ?,`content` = ?,`config` = ?,`type` = ? WHERE `article_id` = ? AND `sort` = ?";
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
        // Positions 6 and 7 repeat the values bound at 1 and 2. For article 12, sort 3, the row
        // keyed 12/3 is matched and its key is rewritten to the same values. When no row matches,
        // nothing changes.
        stmt.bindLong(6, value.getArticleId());
        stmt.bindLong(7, value.getSort());
    }
}
