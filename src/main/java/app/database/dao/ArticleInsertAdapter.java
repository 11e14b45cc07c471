package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Article;

public final class ArticleInsertAdapter extends a2.e_2 {
    public ArticleInsertAdapter(final a2.p_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // The bind indexes in d() must follow this column order, 1 through 12. A row with a
        // colliding unique key is replaced.
        return "INSERT OR REPLACE INTO `articles` (`id`,`thumb`,`state`,`created_at`,`title`,`subtitle`,`modified_at`,`author_name`,`author_id`,`fg_article_id`,`sort_index`,`is_carousel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(final e2.f_2 stmt, final Object entity) {
        final Article value = (Article) entity;
        stmt.a0(1, value.getId());
        // Only the text fields, positions 2 and 4 to 8, are checked for null. The numeric ones are
        // bound straight from their getters.
        if (value.getThumb() == null) {
            stmt.J0(2);
        } else {
            stmt.u(2, value.getThumb());
        }
        stmt.a0(3, value.getState());
        if (value.getCreationDate() == null) {
            stmt.J0(4);
        } else {
            stmt.u(4, value.getCreationDate());
        }
        if (value.getTitle() == null) {
            stmt.J0(5);
        } else {
            stmt.u(5, value.getTitle());
        }
        if (value.getSubtitle() == null) {
            stmt.J0(6);
        } else {
            stmt.u(6, value.getSubtitle());
        }
        if (value.getLastModificationDate() == null) {
            stmt.J0(7);
        } else {
            stmt.u(7, value.getLastModificationDate());
        }
        if (value.getAuthorName() == null) {
            stmt.J0(8);
        } else {
            stmt.u(8, value.getAuthorName());
        }
        stmt.a0(9, value.getAuthorId());
        stmt.a0(10, value.getFgArticleId());
        stmt.a0(11, value.getSortIndex());
        // Stored as 1 or 0, which ArticleListCallable reads back as != 0.
        stmt.a0(12, value.isCarousel() ? 1L : 0L);
    }
}
