/*
 * Writes a batch of ArticleContent rows through a Room insertion adapter inside one transaction.
 * The constructor builds several adapters and queries on the same database but keeps a reference
 * only to the insertion adapter.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.ArticleContent;

import java.util.List;
import androidx.room.RoomDatabase;

public final class ArticleContentDaoImpl implements ArticleContentDao {
    public final RoomDatabase __db;
    public final ArticleContentInsertAdapter __insertionAdapterOfArticleContent;
    
    public ArticleContentDaoImpl(final AppDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfArticleContent = new ArticleContentInsertAdapter(db);
        new ArticleContentInsertAdapter2(db);
        new ArticleContentDeleteAdapter(db);
        new ArticleContentUpdateOrReplace(db);
        new ArticleContentUpdateOrIgnore(db);
        new ArticleContentDeleteAllQuery(db);
    }
    
    @Override
    public final void insertAll(final List<ArticleContent> list) {
        // Room throws here on the main thread unless the database allows main-thread queries.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfArticleContent.insert(list);
            this.__db.setTransactionSuccessful();
        }
        finally {
            // Commits only if setTransactionSuccessful ran, so an exception from insert rolls back
            // the whole list and leaves no partial batch.
            this.__db.endTransaction();
        }
    }
}
