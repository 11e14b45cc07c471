/*
 * Reads doubts rows into a list of Doubt entities for a Room query run through the DAO's database.
 * The statement is built and bound by the caller and handed in, and call() can run repeatedly, for
 * example when observed data is refreshed.
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.Doubt;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class DoubtListQueryCallable implements Callable {
    public final DoubtDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public DoubtListQueryCallable(DoubtDaoImpl doubtDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = doubtDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        // The cursor comes from the DAO's database; the statement's bound arguments decide which
        // rows come back.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Columns are resolved by name once, before the loop, so the SELECT's column order
            // does not matter, but a missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "team_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "data");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "id_player_a");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "id_player_b");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "percent_a");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "percent_b");
            // The list is sized to the cursor's row count, and zero rows yield an empty list
            // rather than null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Only data is null-checked; the other five columns are read directly as long or
                // float values.
                arrayList.add(new Doubt(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getFloat(columnIndexOrThrow5), query.getFloat(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or row read throws.
            query.close();
        }
    }

    /**
     * release() on the statement waits until finalization, since call() reuses it.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
