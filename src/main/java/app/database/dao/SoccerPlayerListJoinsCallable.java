package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Maps every row of a bound soccer_players_lists_joins query to a SoccerPlayerListJoin, in cursor
 * order, for the LiveData that observeByIds builds. Each run of call reads through the DAO's __db
 * field. The query is kept between runs so the LiveData can rerun it, and it returns to Room's
 * pool only in finalize.
 */
public final class SoccerPlayerListJoinsCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final SoccerPlayerListJoinDaoImpl dao;
    
    public SoccerPlayerListJoinsCallable(final SoccerPlayerListJoinDaoImpl dao, final RoomSQLiteQuery statement) {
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
            // Column positions are resolved by name once per run. A missing column throws instead
            // of misreading.
            final int listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "list_id");
            final int soccerPlayerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "soccer_player_id");
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int classicRoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classic_role");
            // The list is sized to the row count, and an empty result yields an empty list, never
            // null.
            final ArrayList<SoccerPlayerListJoin> list = new ArrayList<SoccerPlayerListJoin>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string;
                // classic_role is the only nullable column read here.
                if (cursor.isNull(classicRoleIndex)) {
                    string = null;
                }
                else {
                    string = cursor.getString(classicRoleIndex);
                }
                list.add(new SoccerPlayerListJoin(cursor.getLong(listIdIndex), cursor.getLong(soccerPlayerIdIndex), cursor.getLong(userIdIndex), string));
            }
            return list;
        }
        finally {
            // Unlike getByIds, only the cursor is closed here. Releasing the query as well would
            // leave later reruns without a query.
            cursor.close();
        }
    }
}
