/*
 * Runs an already bound probable_starters query against the DAO's database and turns the first
 * result row, if any, into a ProbableStarters object. call never releases the query, so the same
 * callable can run it again. The query goes back to Room's pool only when finalize runs. The
 * database comes from the DAO's __db field on every call.
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.ProbableStarters;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ProbableStartersQueryCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final ProbableStartersDaoImpl dao;
    
    public ProbableStartersQueryCallable(final ProbableStartersDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
    
    @Override
    public final void finalize() {
        this.statement.release();
    }
    
    @Override
    public final Object call() throws Exception {
        final Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Column positions are looked up by name once before reading. A missing column throws
            // IllegalArgumentException instead of reading the wrong slot.
            final int teamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "team_id");
            final int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            final int melriVexIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "soccer_players_ids");
            final int moduleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "module");
            ProbableStarters probableStarters;
            // Only the first row is mapped and any later rows are ignored. An empty result makes
            // call return null, so callers must handle a missing record.
            if (cursor.moveToFirst()) {
                String string;
                // data, soccer_players_ids and module may be NULL. Each is checked with isNull so
                // the entity receives a real null.
                if (cursor.isNull(dataIndex)) {
                    string = null;
                }
                else {
                    string = cursor.getString(dataIndex);
                }
                String string2;
                if (cursor.isNull(melriVexIdsIndex)) {
                    string2 = null;
                }
                else {
                    string2 = cursor.getString(melriVexIdsIndex);
                }
                String string3;
                if (cursor.isNull(moduleIndex)) {
                    string3 = null;
                }
                else {
                    string3 = cursor.getString(moduleIndex);
                }
                // team_id is passed first, read with getLong, followed by the three strings in
                // column order.
                probableStarters = new ProbableStarters(cursor.getLong(teamIdIndex), string, string2, string3);
            }
            else {
                probableStarters = null;
            }
            return probableStarters;
        }
        finally {
            // Closing in finally frees the cursor even when reading a column throws.
            cursor.close();
        }
    }
}
