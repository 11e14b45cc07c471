/*
 * A Room insertion adapter that writes ArticleContent rows into article_contents. With INSERT OR
 * REPLACE, a row that conflicts on a unique key is removed and the new one takes its place. bind
 * fills the five placeholders in the query's column order.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.lanrirel.guida.data.local.database.entity.ArticleContent;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArticleContentInsertAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `article_contents` (`article_id`,`sort`,`content`,`config`,`type`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        // The cast assumes only ArticleContent objects reach this adapter, and anything else
        // throws ClassCastException.
        ArticleContent entity = (ArticleContent) o;
        statement.bindLong(1, entity.getArticleId());
        statement.bindLong(2, entity.getSort());
        // Each nullable text column binds SQL NULL explicitly rather than passing a null into
        // bindString. The same pattern repeats for config and type.
        if (entity.getContent() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getContent());
        }
        if (entity.getConfig() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getConfig());
        }
        if (entity.getType() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getType());
        }
    }

    public ArticleContentInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
