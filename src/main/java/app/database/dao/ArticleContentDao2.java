package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.ArticleContent;

import java.util.List;

public final class ArticleContentDao2 implements ArticleContentDao {
    public final a2.p_2 __db;
    public final ArticleContentInsertAdapter __insertionAdapterOfArticleContent;
    
    public ArticleContentDao2(final AppDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfArticleContent = new ArticleContentInsertAdapter(db);
        new ArticleContentInsertAdapter2(db);
        new ArticleContentDeleteAdapter(db);
        new ArticleContentUpdateOrReplace(db);
        new ArticleContentUpdateOrIgnore(db);
        new ArticleContentDeleteAllQuery(db);
    }
    
    @Override
    public final void insertAll(final List<? extends ArticleContent> list) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfArticleContent.e(list);
            this.__db.o();
        }
        finally {
            this.__db.k();
        }
    }
}
