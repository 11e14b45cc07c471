package app.database.dao;

public final class ArticleDeleteAllQuery extends a2.t_2 {
    public ArticleDeleteAllQuery(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // No WHERE clause, so every article row is removed.
        return "DELETE FROM articles";
    }
}
