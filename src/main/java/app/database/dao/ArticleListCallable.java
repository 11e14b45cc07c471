/*
 * Runs a prepared Room query and maps every cursor row to an Article, returning the rows as an
 * ArrayList. The owning DAO supplies the database, and the caller supplies an already bound
 * statement, which this callable keeps for its whole life. call() may run more than once and
 * executes that same statement each time. Column positions are resolved by name before the loop,
 * so the query may return columns in any order but must include all twelve.
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.Article;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ArticleListCallable implements Callable {
    /**
     * Source of the database handle that call() queries against.
     */
    public final ArticleDaoImpl dao;

    /**
     * Bound by the caller before construction; call() only executes it and never rebinds its
     * arguments.
     */
    public final RoomSQLiteQuery _statement;

    public ArticleListCallable(ArticleDaoImpl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public Object call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor, so rows are read from the live
        // cursor that the finally block closes.
        final Cursor _cursor = DBUtil.query(this.dao.database, _statement, false);
        final ArrayList<Article> _result;
        try {
            // A missing column makes getColumnIndexOrThrow throw before any row is read, and the
            // finally block still closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfLastModificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfFgArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "fg_article_id");
            final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
            final int _cursorIndexOfIsCarousel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_carousel");
            // getCount() sizes the list up front. A query with no rows gives an empty list, never
            // null.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                // Text columns are checked with isNull first so that SQL NULL becomes a Java null.
                // Numeric columns are read directly.
                final String _tmpThumb = _cursor.isNull(_cursorIndexOfThumb) ? null : _cursor.getString(_cursorIndexOfThumb);
                final int _tmpState = _cursor.getInt(_cursorIndexOfState);
                final String _tmpCreationDate = _cursor.isNull(_cursorIndexOfCreationDate) ? null : _cursor.getString(_cursorIndexOfCreationDate);
                final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                final String _tmpSubtitle = _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle);
                final String _tmpLastModificationDate = _cursor.isNull(_cursorIndexOfLastModificationDate) ? null : _cursor.getString(_cursorIndexOfLastModificationDate);
                final String _tmpAuthorName = _cursor.isNull(_cursorIndexOfAuthorName) ? null : _cursor.getString(_cursorIndexOfAuthorName);
                final long _tmpAuthorId = _cursor.getLong(_cursorIndexOfAuthorId);
                final long _tmpFgArticleId = _cursor.getLong(_cursorIndexOfFgArticleId);
                final int _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
                // Any nonzero value reads as true, so stored values 1 and 2 both give true and 0
                // gives false.
                final boolean _tmpIsCarousel = _cursor.getInt(_cursorIndexOfIsCarousel) != 0;
                // Arguments follow the column order id, thumb, state, created_at, title, subtitle,
                // modified_at, author_name, author_id, fg_article_id, sort_index, is_carousel.
                // Swapping two arguments of the same type would compile and silently mix up the
                // fields.
                _result.add(new Article(_tmpId, _tmpThumb, _tmpState, _tmpCreationDate, _tmpTitle, _tmpSubtitle, _tmpLastModificationDate, _tmpAuthorName, _tmpAuthorId, _tmpFgArticleId, _tmpSortIndex, _tmpIsCarousel));
            }
        } finally {
            // If mapping throws, the cursor is still closed, the exception propagates, and no
            // partial list is returned.
            _cursor.close();
        }
        return _result;
    }

    /**
     * release() is tied to garbage collection, not to call(), so the statement stays with this
     * callable across calls.
     */
    @Override
    public void finalize() {
        _statement.release();
    }
}
