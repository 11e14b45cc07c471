/*
 * Builds and binds the Room insert statement for article content rows, writing all five columns of
 * each entity and leaving existing rows untouched when a conflict occurs.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ArticleContent;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArticleContentInsertAdapter2 extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The adapter uses the raw EntityInsertionAdapter type, so the cast is the only type
        // check, and passing any other object throws ClassCastException.
        ArticleContent articleContent = (ArticleContent) obj;
        supportSQLiteStatement.bindLong(1, articleContent.getArticleId());
        supportSQLiteStatement.bindLong(2, articleContent.getSort());
        // content, config and type may be null and are bound as SQL NULL; article_id and sort are
        // always bound as longs.
        if (articleContent.getContent() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, articleContent.getContent());
        }
        if (articleContent.getConfig() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, articleContent.getConfig());
        }
        if (articleContent.getType() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, articleContent.getType());
        }
    }

    public ArticleContentInsertAdapter2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // With OR IGNORE, a row that hits a constraint conflict is skipped and the stored row is
        // kept.
        return "INSERT OR IGNORE INTO `article_contents` (`article_id`,`sort`,`content`,`config`,`type`) VALUES (?,?,?,?,?)";
    }
}
