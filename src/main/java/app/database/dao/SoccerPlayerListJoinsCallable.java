package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the bound query to a SoccerPlayerListJoin. No rows gives an empty list, never
 * null.
 */
public final class SoccerPlayerListJoinsCallable implements Callable {
    public final a2.r_2 statement;
    public final SoccerPlayerListJoinDao dao;
    
    public SoccerPlayerListJoinsCallable(final SoccerPlayerListJoinDao dao, final a2.r_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }
    
    /**
     * The garbage collector runs this at no fixed time. Until then the statement stays held by
     * this callable.
     */
    @Override
    public final void finalize() {
        this.statement.f();
    }
    
    @Override
    public final Object call() throws Exception {
        final Cursor cursor = c2.b_2.b(this.dao.__db, this.statement, false);
        try {
            // Columns are looked up by name, so their order in SELECT * does not matter.
            final int listIdIndex = c2.a_2.b(cursor, "list_id");
            final int soccerPlayerIdIndex = c2.a_2.b(cursor, "soccer_player_id");
            final int userIdIndex = c2.a_2.b(cursor, "user_id");
            final int classicRoleIndex = c2.a_2.b(cursor, "classic_role");
            final ArrayList<SoccerPlayerListJoin> list = new ArrayList<SoccerPlayerListJoin>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string;
                // Only classic_role is checked for SQL NULL. The three id columns are read as
                // longs directly.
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
            // The cursor is closed even when building an entity throws.
            cursor.close();
        }
    }
}
