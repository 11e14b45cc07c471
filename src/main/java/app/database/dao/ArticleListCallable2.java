/*
 * Maps the rows of an articles query into a list of Article objects for a LiveData built by Room.
 * Each call looks up every needed column by name once, then reads each row with those indexes, and
 * closes the cursor in finally. The pooled query is held for the lifetime of this object, so every
 * re-run triggered by table invalidation reuses the same bound statement. The query is released
 * only when the object is finalized.
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.Article;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArticleListCallable2 implements Callable {
    /**
     * Used only to reach its database.
     */
    public final ArticleDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ArticleListCallable2(ArticleDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        String createdAt;
        String thumb;
        String title;
        // false means no cancellation signal is attached to the query.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Throws IllegalArgumentException when the result lacks a named column, so a column
            // dropped from the query or the schema fails here instead of yielding wrong values.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "thumb");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "state");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "subtitle");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "modified_at");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "author_name");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "author_id");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "fg_article_id");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sort_index");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "is_carousel");
            // Pre-sized to the row count, so the list does not grow while rows are added.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                // Nullable text columns come back as null rather than an empty string.
                if (query.isNull(columnIndexOrThrow2)) {
                    thumb = null;
                } else {
                    thumb = query.getString(columnIndexOrThrow2);
                }
                int i = query.getInt(columnIndexOrThrow3);
                if (query.isNull(columnIndexOrThrow4)) {
                    createdAt = null;
                } else {
                    createdAt = query.getString(columnIndexOrThrow4);
                }
                if (query.isNull(columnIndexOrThrow5)) {
                    title = null;
                } else {
                    title = query.getString(columnIndexOrThrow5);
                }
                String str = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                String str2 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String str3 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                long j2 = query.getLong(columnIndexOrThrow9);
                long j3 = query.getLong(columnIndexOrThrow10);
                int i2 = query.getInt(columnIndexOrThrow11);
                // is_carousel is stored as an integer: 0 maps to false and any other value, for
                // example 1, maps to true.
                boolean z = true;
                if (query.getInt(columnIndexOrThrow12) == 0) {
                    z = false;
                }
                // The argument order must match the Article constructor: id, thumb, state,
                // created_at, title, subtitle, modified_at, author_name, author_id, fg_article_id,
                // sort_index, is_carousel.
                arrayList.add(new Article(j, thumb, i, createdAt, title, str, str2, str3, j2, j3, i2, z));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
