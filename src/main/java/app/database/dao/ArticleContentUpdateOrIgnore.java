package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ArticleContent;

/**
 * Binds five new values, then article_id and sort of the target row.
 */
public final class ArticleContentUpdateOrIgnore extends a2.d_2<ArticleContent> {
  public ArticleContentUpdateOrIgnore(a2.p_2 db) {
    super(db);
  }

  @Override
  public final String b() {
    // If the new values clash with another row, OR IGNORE skips this update and leaves both rows
    // unchanged.
    return "UPDATE OR IGNORE `article_contents` SET `article_id` = ?,`sort` = ?,`content` = ?,`config` = ?,`type` = ? WHERE `article_id` = ? AND `sort` = ?";
  }
}
