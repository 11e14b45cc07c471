package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Article;

/**
 * OR IGNORE: an article that conflicts with an existing key is skipped, and the stored row stays
 * unchanged.
 */
public final class ArticleInsertAdapter2 extends a2.e_2 {
  @Override
  public String b() {
    return "INSERT OR IGNORE INTO `articles` (`id`,`thumb`,`state`,`created_at`,`title`,`subtitle`,`modified_at`,`author_name`,`author_id`,`fg_article_id`,`sort_index`,`is_carousel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void d(e2.f_2 stmt, Object o) {
    // The twelve positions follow the column list order. Reordering the columns in b() means
    // renumbering every call here.
    final Article value = (Article) o;
    stmt.a0(1, value.getId());
    // Nullable text fields, the dates among them, take the J0 path when null. The ids, state and
    // sort index are always bound.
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
    final int _tmp;
    // The boolean is stored as 1 or 0.
    _tmp = value.isCarousel() ? 1 : 0;
    stmt.a0(12, _tmp);
  }

    public ArticleInsertAdapter2(a2.p_2 database) {
        super(database);
    }
}
