/*
 * Provides skill storage over the skills table. Reads come either as LiveData of skills where
 * is_fg_list is 1 or as blocking queries for all rows or one row by id. deleteAll and insertAll2
 * write through a shared delete statement and the insert-ignore adapter. Every blocking method
 * must run off the main thread, and insertAll2 composes deleteAll and a batch insert into one
 * transaction so the table is replaced as a whole.
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.Skill;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SkillDao_Impl implements SkillDao {
    public final RoomDatabase database;
    /**
     * Despite its name, this field is the insert-ignore adapter, and insertAll2 writes through it.
     */
    public final SkillInsertIgnoreAdapter getAll;
    /**
     * Shared statement that deletes all skills, acquired and released by deleteAll().
     */
    public final SkillDeleteAllQuery deleteAdapter;

    @Override
    public final LiveData observeAll() {
        // The LiveData re-runs the callable whenever the skills table is invalidated; the query
        // takes no arguments, so acquire is sized 0.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"skills"}, false, new SkillListCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM skills WHERE is_fg_list = 1 ", 0)));
    }

    public SkillDao_Impl(AppDatabase appDatabase) {
        RoomDatabase roomDatabase = appDatabase;
        this.database = roomDatabase;
        new SkillInsertAdapter(roomDatabase);
        this.getAll = new SkillInsertIgnoreAdapter(roomDatabase);
        new SkillDeleteAdapter(roomDatabase);
        new SkillUpdateReplaceAdapter(roomDatabase);
        new SkillUpdateAdapter(roomDatabase);
        this.deleteAdapter = new SkillDeleteAllQuery(roomDatabase);
    }

    /**
     * Returns the number of rows removed. The statement from acquire() goes back through release()
     * in the outer finally even when the delete throws.
     */
    public final int deleteAll() {
        this.database.assertNotMainThread();
        // The shared statement must go back through release() after use, which the outer finally
        // below guarantees.
        SupportSQLiteStatement acquire = this.deleteAdapter.acquire();
        try {
            this.database.beginTransaction();
            try {
                int executeUpdateDelete = acquire.executeUpdateDelete();
                // Reached only if the delete returns; an exception skips it, while endTransaction()
                // still runs.
                this.database.setTransactionSuccessful();
                return executeUpdateDelete;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAdapter.release(acquire);
        }
    }

    @Override
    public final ArrayList<Skill> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM skills", 0);
        this.database.assertNotMainThread();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "value");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sort_index");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "is_fg_list");
            // The list is presized to the row count; an empty table yields an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // is_fg_list is stored as an integer and any nonzero value becomes true, so 1 maps
                // to true and 0 to false. value is the only nullable column.
                arrayList.add(new Skill(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4) != 0));
            }
            return arrayList;
        } finally {
            query.close();
            // The query object is released after the cursor closes, on every path.
            acquire.release();
        }
    }

    // Replaces all stored skills with the given list inside one transaction.
    @Override
    public final void insertAll2(List<Skill> list) {
        // The outer transaction makes the delete and the insert commit together or roll back
        // together.
        this.database.beginTransaction();
        try {
            // deleteAll() and the insert each open their own beginTransaction()/endTransaction()
            // pair nested in the outer one; the outer setTransactionSuccessful() is reached only if
            // both return.
            deleteAll();
            this.database.assertNotMainThread();
            this.database.beginTransaction();
            try {
                // After deleteAll the table is empty, so a row is skipped only when it conflicts
                // with one inserted earlier from the same list.
                this.getAll.insert(list);
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            // On Android, if any nested transaction ends without success, the outer one is rolled
            // back. Success here therefore means both inner steps succeeded.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Skill getById(long j) {
        Skill skill;
        // The id is bound at index 1, and the query was acquired with room for one argument.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM skills WHERE id=?", 1);
        acquire.bindLong(1, j);
        this.database.assertNotMainThread();
        Cursor query = DBUtil.query(this.database, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "value");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sort_index");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "is_fg_list");
            // With no matching row, moveToFirst is false and null is returned. With several
            // matches, only the first is used.
            if (query.moveToFirst()) {
                skill = new Skill(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4) != 0);
            } else {
                skill = null;
            }
            return skill;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
