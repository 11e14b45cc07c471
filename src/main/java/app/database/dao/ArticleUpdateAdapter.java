package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Article;

public final class ArticleUpdateAdapter extends a2.d_2<Article> {
    public ArticleUpdateAdapter(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // Twelve SET placeholders plus the WHERE key make thirteen parameters. The key is the last
        // one. OR IGNORE skips a row whose update would break a constraint.
        return "UPDATE OR IGNORE `articles` SET `id` = ?,`thumb` = ?,`state` = ?,`created_at` = ?,`title` = ?,`subtitle` = ?,`modified_at` = ?,`author_name` = ?,`author_id` = ?,`fg_article_id` = ?,`sort_index` = ?,`is_carousel` = ? WHERE `id` = ?";
    }
}
