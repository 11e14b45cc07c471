/*
 * Builds and binds the Room delete statement for an article content entity, removing the rows
 * whose article_id and sort both match the entity's values.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ArticleContent;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArticleContentDeleteAdapter extends EntityDeletionOrUpdateAdapter<ArticleContent> {
    public ArticleContentDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `article_contents` WHERE `article_id` = ? AND `sort` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, ArticleContent value) {
        // Bind order follows the WHERE clause: index 1 is article_id and index 2 is sort.
        stmt.bindLong(1, value.getArticleId());
        stmt.bindLong(2, value.getSort());
    }
}
