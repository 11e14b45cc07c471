/*
 * Runs the skills query with SkillDao_Impl's database and maps each row into a Skill. The cursor
 * is closed after every run, and the query is released when this object is finalized.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.lanrirel.guida.data.local.database.entity.Skill;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SkillListCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final SkillDao_Impl dao;

    public SkillListCallable(SkillDao_Impl skillDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = skillDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // The four indexes are looked up up front. A missing column throws before any row is
            // read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int sortIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sort_index");
            int isFgListColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_fg_list");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // is_fg_list is stored as an integer, and any non-zero value becomes true: 1 gives
                // true and 0 gives false. A NULL value column becomes a null string.
                arrayList.add(new Skill(cursor.getLong(idColumn), cursor.isNull(valueColumn) ? null : cursor.getString(valueColumn), cursor.getInt(sortIndexColumn), cursor.getInt(isFgListColumn) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to Room's pool once this callable is no longer reachable.
        this.statement.release();
    }
}
