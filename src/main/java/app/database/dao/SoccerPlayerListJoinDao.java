package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin;

import java.util.ArrayList;

/**
 * Only the insert-or-ignore adapter and the two delete statements are kept in fields. The other
 * adapters built in the constructor are not stored.
 */
public final class SoccerPlayerListJoinDao implements SoccerPlayerListJoinDao2 {
    public final a2.p_2 __db;
    public final SoccerPlayerListJoinInsertOrIgnoreAdapter __insertionAdapterOfSoccerPlayerListJoin_1;
    public final SoccerPlayerListJoinDeleteByPlayer __preparedStmtOfDeleteJoinsByPlayerQuery;
    public final SoccerPlayerListJoinDeleteQuery __preparedStmtOfDeleteJoinQuery;
    
    public SoccerPlayerListJoinDao(final AppDatabase db) {
        this.__db = db;
        new SoccerPlayerListJoinInsertOrReplaceAdapter(db);
        this.__insertionAdapterOfSoccerPlayerListJoin_1 = new SoccerPlayerListJoinInsertOrIgnoreAdapter(db);
        new SoccerPlayerListJoinDeleteAdapter(db);
        new SoccerPlayerListJoinUpdateOrReplaceAdapter(db);
        new SoccerPlayerListJoinUpdateOrIgnoreAdapter(db);
        new SoccerPlayerListJoinDeleteByUser(db);
        this.__preparedStmtOfDeleteJoinsByPlayerQuery = new SoccerPlayerListJoinDeleteByPlayer(db);
        this.__preparedStmtOfDeleteJoinQuery = new SoccerPlayerListJoinDeleteQuery(db);
    }
    
    @Override
    public final androidx.room.f_2 observeByIds(final long userId, final long soccerPlayerId) {
        final a2.r_2 query = a2.r_2.c(2, "SELECT * FROM soccer_players_lists_joins WHERE user_id=? AND soccer_player_id=?");
        query.a0(1, userId);
        query.a0(2, soccerPlayerId);
        // Names the same table the query reads from.
        return this.__db.e.b(new String[] { "soccer_players_lists_joins" }, false, new SoccerPlayerListJoinsCallable(this, query));
    }
    
    @Override
    public final ArrayList getByIds(final long userId, final long listId) {
        final a2.r_2 query = a2.r_2.c(2, "SELECT * FROM soccer_players_lists_joins WHERE user_id=? AND list_id=?");
        query.a0(1, userId);
        query.a0(2, listId);
        this.__db.b();
        // The result is mapped the same way as in SoccerPlayerListJoinsCallable. No rows gives an
        // empty list.
        final Cursor cursor = c2.b_2.b(this.__db, query, false);
        try {
            final int listIdIndex = c2.a_2.b(cursor, "list_id");
            final int soccerPlayerIdIndex = c2.a_2.b(cursor, "soccer_player_id");
            final int userIdIndex = c2.a_2.b(cursor, "user_id");
            final int classicRoleIndex = c2.a_2.b(cursor, "classic_role");
            final ArrayList<SoccerPlayerListJoin> list = new ArrayList<SoccerPlayerListJoin>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string;
                // Only classic_role is checked for SQL NULL. The id columns are read as longs
                // directly.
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
            // The cursor is closed and the query handed back even when mapping a row throws.
            cursor.close();
            query.f();
        }
    }
    
    @Override
    public final int deleteJoinsByPlayerQuery(final long userId, final long soccerPlayerId) {
        // Bind order must match the placeholders of the statement built in
        // SoccerPlayerListJoinDeleteByPlayer: userId first, then soccerPlayerId.
        this.__db.b();
        final a2.t_2 preparedStatement = this.__preparedStmtOfDeleteJoinsByPlayerQuery;
        final e2.f_2 statement = preparedStatement.a();
        statement.a0(1, userId);
        statement.a0(2, soccerPlayerId);
        int rows;
        try {
            this.__db.c();
            try {
                // __db.o() runs only if this call returns normally. __db.k() runs either way.
                rows = statement.F();
                this.__db.o();
            }
            finally {
                this.__db.k();
            }
        }
        finally {
            // The statement goes back to preparedStatement whether or not the delete throws.
            preparedStatement.c(statement);
        }
        return rows;
    }
    
    @Override
    public final int deleteJoinQuery(final long userId, final long soccerPlayerId, final long listId) {
        this.__db.b();
        final a2.t_2 preparedStatement = this.__preparedStmtOfDeleteJoinQuery;
        final e2.f_2 statement = preparedStatement.a();
        statement.a0(1, userId);
        statement.a0(2, soccerPlayerId);
        statement.a0(3, listId);
        int rows;
        try {
            this.__db.c();
            try {
                rows = statement.F();
                this.__db.o();
            }
            finally {
                this.__db.k();
            }
        }
        finally {
            // The statement goes back to preparedStatement whether or not the delete throws.
            preparedStatement.c(statement);
        }
        return rows;
    }
    
    @Override
    public final void insert(final Object o) {
        // A non-SoccerPlayerListJoin argument fails this cast before any database call.
        final SoccerPlayerListJoin join = (SoccerPlayerListJoin) o;
        this.__db.b();
        this.__db.c();
        try {
            // Uses the adapter from SoccerPlayerListJoinInsertOrIgnoreAdapter, not the replace one
            // built in the constructor.
            this.__insertionAdapterOfSoccerPlayerListJoin_1.f(join);
            this.__db.o();
        }
        finally {
            this.__db.k();
        }
    }
}
