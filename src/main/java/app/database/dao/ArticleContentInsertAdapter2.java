package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ArticleContent;

/**
 * Conflicting rows are skipped, not overwritten, so stored content is never changed through this
 * adapter.
 */
public final class ArticleContentInsertAdapter2 extends a2.e_2 {
    @Override
    public final void d(e2.f_2 supportSQLiteStatement, Object obj) {
        ArticleContent articleContent = (ArticleContent) obj;
        supportSQLiteStatement.a0(1, articleContent.getArticleId());
        supportSQLiteStatement.a0(2, articleContent.getSort());
        if (articleContent.getContent() == null) {
            supportSQLiteStatement.J0(3);
        } else {
            supportSQLiteStatement.u(3, articleContent.getContent());
        }
        if (articleContent.getConfig() == null) {
            supportSQLiteStatement.J0(4);
        } else {
            supportSQLiteStatement.u(4, articleContent.getConfig());
        }
        if (articleContent.getType() == null) {
            supportSQLiteStatement.J0(5);
        } else {
            supportSQLiteStatement.u(5, articleContent.getType());
        }
    }

    public ArticleContentInsertAdapter2(a2.p_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `article_contents` (`article_id`,`sort`,`content`,`config`,`type`) VALUES (?,?,?,?,?)";
    }
}
