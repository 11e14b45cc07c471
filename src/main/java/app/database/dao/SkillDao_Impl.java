package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.Skill;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the insert-ignore and delete-all adapters are kept; the field getAll holds the insert
 * adapter that insertAll2 uses.
 */
public final class SkillDao_Impl implements SkillDao {
    public final a2.p_2 database;
    public final SkillInsertIgnoreAdapter getAll;
    public final SkillDeleteAllQuery deleteAdapter;

    /**
     * Only rows with is_fg_list = 1; getAll() returns every row regardless of that flag.
     */
    @Override
    public final androidx.room.f_2 observeAll() {
        return this.database.e.b(new String[]{"skills"}, false, new SkillListQueryCallable(this, a2.r_2.c(0, "SELECT * FROM skills WHERE is_fg_list = 1 ")));
    }

    public SkillDao_Impl(AppDatabase appDatabase) {
        a2.p_2 roomDatabase = appDatabase;
        this.database = roomDatabase;
        new SkillInsertAdapter(roomDatabase);
        this.getAll = new SkillInsertIgnoreAdapter(roomDatabase);
        new SkillDeleteAdapter(roomDatabase);
        new SkillUpdateReplaceAdapter(roomDatabase);
        new SkillUpdateAdapter(roomDatabase);
        this.deleteAdapter = new SkillDeleteAllQuery(roomDatabase);
    }

    /**
     * Returns the number of rows removed. The statement from a() goes back through c() in the
     * outer finally even when the delete throws.
     */
    public final int deleteAll() {
        this.database.b();
        e2.f_2 acquire = this.deleteAdapter.a();
        try {
            this.database.c();
            try {
                int executeUpdateDelete = acquire.F();
                // Reached only if the delete returns; an exception skips it, while k() still runs.
                this.database.o();
                return executeUpdateDelete;
            } finally {
                this.database.k();
            }
        } finally {
            this.deleteAdapter.c(acquire);
        }
    }

    @Override
    public final ArrayList<Skill> getAll() {
        a2.r_2 acquire = a2.r_2.c(0, "SELECT * FROM skills");
        this.database.b();
        Cursor query = c2.b_2.b(this.database, acquire, false);
        try {
            int columnIndexOrThrow = c2.a_2.b(query, "id");
            int columnIndexOrThrow2 = c2.a_2.b(query, "value");
            int columnIndexOrThrow3 = c2.a_2.b(query, "sort_index");
            int columnIndexOrThrow4 = c2.a_2.b(query, "is_fg_list");
            // The list is presized to the row count. A NULL value becomes a null string, and any
            // non-zero is_fg_list reads as true.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new Skill(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4) != 0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.f();
        }
    }

    // Replaces all stored skills with the given list inside one transaction.
    @Override
    public final void insertAll2(List<Skill> list) {
        this.database.c();
        try {
            // deleteAll() and the insert each open their own c()/k() pair nested in the outer one;
            // the outer o() is reached only if both return.
            deleteAll();
            this.database.b();
            this.database.c();
            try {
                this.getAll.e(list);
                this.database.o();
            } finally {
                this.database.k();
            }
            this.database.o();
        } finally {
            this.database.k();
        }
    }

    @Override
    public final Skill getById(long j) {
        Skill skill;
        a2.r_2 acquire = a2.r_2.c(1, "SELECT * FROM skills WHERE id=?");
        acquire.a0(1, j);
        this.database.b();
        Cursor query = c2.b_2.b(this.database, acquire, false);
        try {
            int columnIndexOrThrow = c2.a_2.b(query, "id");
            int columnIndexOrThrow2 = c2.a_2.b(query, "value");
            int columnIndexOrThrow3 = c2.a_2.b(query, "sort_index");
            int columnIndexOrThrow4 = c2.a_2.b(query, "is_fg_list");
            // Returns null when no skill has the id; only the first matching row is read.
            if (query.moveToFirst()) {
                skill = new Skill(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4) != 0);
            } else {
                skill = null;
            }
            return skill;
        } finally {
            query.close();
            acquire.f();
        }
    }
}
