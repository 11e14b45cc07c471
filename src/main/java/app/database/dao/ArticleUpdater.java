package app.database.dao;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

import com.lanrirel.guida.data.local.database.entity.Article;

public final class ArticleUpdater extends EntityDeletionAdapter<Article> {
    public ArticleUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There are thirteen placeholders: twelve new values, then the current id last, so id
        // itself can change. A row that clashes on a unique key is replaced.
        return "UPDATE OR REPLACE `articles` SET `id` = ?,`thumb` = ?,`state` = ?,`created_at` = ?,`title` = ?,`subtitle` = ?,`modified_at` = ?,`author_name` = ?,`author_id` = ?,`fg_article_id` = ?,`sort_index` = ?,`is_carousel` = ? WHERE `id` = ?";
    }
}
