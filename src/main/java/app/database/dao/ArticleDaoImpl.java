/*
 * Room data access for articles: writes run off the main thread inside transactions, and reads
 * come back as LiveData that Room re-queries whenever a watched table changes. All statements and
 * callables share one RoomDatabase. updateOrder turns a list's order into stored sort indexes by
 * calling updateSortIndex once per element. The observe methods pair a pooled query with a
 * callable that maps rows to entities. loadContents fills per-article content lists keyed by
 * article id, and splits very large key sets into chunks.
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.Article;
import com.lanrirel.guida.data.local.database.entity.ArticleContent;

import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.LiveData;

public final class ArticleDaoImpl implements ArticleDao {
    /**
     * Shared by every statement here; the callables built in the observe methods read this field
     * to run their queries.
     */
    public final RoomDatabase database;
    /**
     * Pooled statement that deleteAll acquires and releases on each call.
     */
    public final ArticleDeleteAllQuery deleteAdapter;
    public final ArticleInsertAdapter insertAdapter;
    /**
     * Two-parameter statement that updateSortIndex binds as (position, list value) each time it
     * runs.
     */
    public final ArticleSortIndexUpdate updateAdapter;

    public ArticleDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new ArticleInsertAdapter(appDatabase);
        new ArticleInsertAdapter2(appDatabase);
        new ArticleDeleter(appDatabase);
        new ArticleUpdater(appDatabase);
        new ArticleUpdateAdapter(appDatabase);
        this.deleteAdapter = new ArticleDeleteAllQuery(appDatabase);
        this.updateAdapter = new ArticleSortIndexUpdate(appDatabase);
    }

    @Override
    public final void updateOrder(List<Long> list) {
        this.database.beginTransaction();
        try {
            int i = 0;
            for (Long l : list) {
                int i2 = i + 1;
                // The counter is checked before use: if it ever wrapped past Integer.MAX_VALUE it
                // would be negative, and throwIndexOverflow throws instead of binding a negative
                // index.
                if (i >= 0) {
                    updateSortIndex(i, l.longValue());
                    i = i2;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            // Reached only after every element has been updated, so a failure partway through
            // leaves all sort indexes as they were.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Keys are article ids and values are the lists to fill. Rows are appended to the list found
     * under their article_id, so callers must put a list in place for each id beforehand. An empty
     * map returns without running any query.
     */
    public final void loadContents(LongSparseArray<ArrayList<ArticleContent>> contents) {
        String content;
        if (contents.size() == 0) {
            return;
        }
        // Large key sets are fetched in chunks to stay within the SQLite variable limit
        if (contents.size() > 999) {
            // Each chunk handed back is small enough to take the direct path below when
            // loadContents is called again for it, and its rows land in the same list objects.
            RelationUtil.recursiveFetchLongSparseArray(contents, true, map -> {
                loadContents(map);
                return Unit.INSTANCE;
            });
            return;
        }
        // One placeholder is added per key, so 3 keys give "IN (?,?,?)" and a query declared with
        // 3 arguments.
        StringBuilder builder = new StringBuilder("SELECT `article_id`,`sort`,`content`,`config`,`type` FROM `article_contents` WHERE `article_id` IN (");
        int i = contents.size();
        StringUtil.appendPlaceholders(builder, i);
        int i2 = 1;
        builder.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(builder.toString(), i);
        for (int i3 = 0; i3 < contents.size(); i3++) {
            // SQL parameters start at 1, so the key at map position 0 goes to parameter 1,
            // position 1 to parameter 2, and so on.
            acquire.bindLong(i2, contents.keyAt(i3));
            i2++;
        }
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            // When the result has no article_id column, the index is -1 and no rows are read.
            int columnIndex = CursorUtil.getColumnIndex(query, "article_id");
            if (columnIndex != -1) {
                while (query.moveToNext()) {
                    // A row whose article_id has no entry in the map gets null here and is
                    // skipped.
                    ArrayList arrayList = (ArrayList) contents.get(query.getLong(columnIndex), null);
                    if (arrayList != null) {
                        // The row is read by fixed positions 0 to 4, which match the SELECT order
                        // article_id, sort, content, config, type; reordering that column list
                        // would shift these reads.
                        long j = query.getLong(0);
                        int i4 = query.getInt(1);
                        if (query.isNull(2)) {
                            content = null;
                        } else {
                            content = query.getString(2);
                        }
                        String string = query.isNull(3) ? null : query.getString(3);
                        String string2 = query.isNull(4) ? null : query.getString(4);
                        arrayList.add(new ArticleContent(j, i4, content, string, string2));
                    }
                }
                return;
            }
        } finally {
            // The cursor is closed on every path, including the early return after the loop.
            query.close();
        }
    }

    /**
     * Binds the position to parameter 1 and the id to parameter 2, then runs the statement in its
     * own transaction. The outer finally hands the statement back to the shared pool even when
     * execution throws. When called from updateOrder, this transaction nests inside the caller's.
     */
    public final void updateSortIndex(int i, long j) {
        // Fails fast when called on the main thread, unless main-thread queries are allowed on the
        // database.
        this.database.assertNotMainThread();
        SupportSQLiteStatement acquire = this.updateAdapter.acquire();
        acquire.bindLong(1, i);
        acquire.bindLong(2, j);
        try {
            this.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateAdapter.release(acquire);
        }
    }

    @Override
    public final int deleteAll() {
        this.database.assertNotMainThread();
        SupportSQLiteStatement acquire = this.deleteAdapter.acquire();
        int executeUpdateDelete;
        try {
            this.database.beginTransaction();
            try {
                executeUpdateDelete = acquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAdapter.release(acquire);
        }
        return executeUpdateDelete;
    }

    @Override
    public final LiveData observeAll() {
        // The LiveData re-runs the query each time the articles table is invalidated. false means
        // the callable does not run inside a transaction; the callable releases the pooled query
        // when it is finalized.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"articles"}, false, new ArticleListCallable2(this, RoomSQLiteQuery.acquire("SELECT * FROM articles ORDER BY sort_index ASC", 0)));
    }

    @Override
    public final int deleteByIds(List<Long> list) {
        this.database.assertNotMainThread();
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM articles WHERE id IN (");
        StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")");
        SupportSQLiteStatement compileStatement = this.database.compileStatement(sb.toString());
        int i = 1;
        for (Long l : list) {
            if (l == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindLong(i, l.longValue());
            }
            i++;
        }
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = compileStatement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final LiveData observeById(long j) {
        // Both articles and article_contents are watched, so a change to either table refreshes
        // the result. true runs the callable inside a transaction, so reads that span both tables
        // see one consistent state.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM articles WHERE id=?", 1);
        acquire.bindLong(1, j);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"article_contents", "articles"}, true, new ArticleQuery(this, acquire));
    }

    @Override
    public final LiveData observeLatest() {
        // Same ordering as observeAll, limited to rows whose is_carousel column equals 1.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"articles"}, false, new ArticleListCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM articles WHERE is_carousel = 1 ORDER BY sort_index ASC", 0)));
    }

    @Override
    public final void insert(Article obj) {
        Article article = (Article) obj;
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(article);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
