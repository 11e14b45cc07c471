package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ArticleContent;

/**
 * The seven placeholders bind in order: the five new column values, then article_id and sort of
 * the row to change.
 */
public final class ArticleContentUpdateOrReplace extends a2.d_2<ArticleContent> {
  public ArticleContentUpdateOrReplace(a2.p_2 db) {
    super(db);
  }

  @Override
  public final String b() {
    // The SET also rewrites the key columns. If the new key matches another row, OR REPLACE
    // deletes that other row.
    return "UPDATE OR REPLACE `article_contents` SET `article_id` = ?,`sort` = ?,`content` = ?,`config` = ?,`type` = ? WHERE `article_id` = ? AND `sort` = ?";
  }
}
