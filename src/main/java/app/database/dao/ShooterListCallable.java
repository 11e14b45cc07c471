/*
 * Maps a query result that has columns team_id, soccer_player_id, sort, type, name and thumb into
 * a list of ShooterView objects for a Room LiveData. Column indexes are looked up by name on each
 * call, each row becomes one ShooterView, and the cursor is closed in finally. The pooled query
 * lives as long as this callable and is released when the callable is finalized.
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.Shooter;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import guide.view.ShooterView;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ShooterListCallable implements Callable {
    /**
     * Only its __db field is used, to run the query.
     */
    public final GoalkeeperGridDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ShooterListCallable(GoalkeeperGridDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        String thumb;
        // false means no cancellation signal is attached.
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "team_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "soccer_player_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "sort");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "thumb");
            // Pre-sized to the row count of the cursor.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String str = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                thumb = query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6);
                // The Shooter constructor receives team_id, soccer_player_id, sort and type in
                // that order. name and thumb may be null and are carried beside the Shooter in the
                // ShooterView rather than inside it.
                arrayList.add(new ShooterView(new Shooter(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4)), str, thumb));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool once the garbage collector finalizes this object.
        this.statement.release();
    }
}
