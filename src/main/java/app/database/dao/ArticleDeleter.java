package app.database.dao;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

import com.lanrirel.guida.data.local.database.entity.Article;

public final class ArticleDeleter extends EntityDeletionAdapter<Article> {
    public ArticleDeleter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Deletes one article row, matched by id alone. The single placeholder takes the id.
        return "DELETE FROM `articles` WHERE `id` = ?";
    }
}
