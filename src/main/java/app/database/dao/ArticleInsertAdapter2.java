/*
 * Maps an Article onto one row of the articles table through Room's EntityInsertionAdapter, which
 * compiles the statement from createQuery() and then calls bind() to fill its twelve parameters
 * for each entity it inserts. Text fields that may be null are bound as SQL NULL, and numeric
 * fields and the carousel flag are bound as integers.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Article;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArticleInsertAdapter2 extends EntityInsertionAdapter {
  @Override
  public String createQuery() {
    // OR IGNORE makes SQLite skip, without an error, any row that would break a primary key or
    // unique constraint, so a conflicting row already in the table is kept unchanged.
    return "INSERT OR IGNORE INTO `articles` (`id`,`thumb`,`state`,`created_at`,`title`,`subtitle`,`modified_at`,`author_name`,`author_id`,`fg_article_id`,`sort_index`,`is_carousel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object o) {
    // The twelve positions follow the column list order. Reordering the columns in createQuery()
    // means renumbering every call here.
    final Article value = (Article) o;
    stmt.bindLong(1, value.getId());
    // A null getter result is bound with bindNull rather than passed to bindString, so the column
    // stores SQL NULL.
    if (value.getThumb() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getThumb());
    }
    stmt.bindLong(3, value.getState());
    if (value.getCreationDate() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getCreationDate());
    }
    if (value.getTitle() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getTitle());
    }
    if (value.getSubtitle() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getSubtitle());
    }
    if (value.getLastModificationDate() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getLastModificationDate());
    }
    if (value.getAuthorName() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getAuthorName());
    }
    stmt.bindLong(9, value.getAuthorId());
    stmt.bindLong(10, value.getFgArticleId());
    stmt.bindLong(11, value.getSortIndex());
    final int _tmp;
    // SQLite has no boolean storage class, so the flag is written as the integer 1 for true and 0
    // for false.
    _tmp = value.isCarousel() ? 1 : 0;
    stmt.bindLong(12, _tmp);
  }

    public ArticleInsertAdapter2(RoomDatabase database) {
        super(database);
    }
}
