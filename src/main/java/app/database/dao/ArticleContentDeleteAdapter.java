package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ArticleContent;

public final class ArticleContentDeleteAdapter extends a2.d_2<ArticleContent> {
    public ArticleContentDeleteAdapter(a2.p_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Removes one content block, matched on article_id and sort together.
        return "DELETE FROM `article_contents` WHERE `article_id` = ? AND `sort` = ?";
    }
}
