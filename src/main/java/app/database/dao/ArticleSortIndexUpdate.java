package app.database.dao;

public final class ArticleSortIndexUpdate extends a2.t_2 {
    public ArticleSortIndexUpdate(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // The first placeholder is the new sort index and the second is the article id.
        return "UPDATE articles SET sort_index = ? WHERE id=?";
    }
}
