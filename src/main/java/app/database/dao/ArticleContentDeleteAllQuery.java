package app.database.dao;

/**
 * There is no WHERE clause, so every article_contents row is removed. On an empty table nothing
 * changes.
 */
public final class ArticleContentDeleteAllQuery extends a2.t_2 {
    public ArticleContentDeleteAllQuery(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        return "DELETE FROM article_contents";
    }
}
