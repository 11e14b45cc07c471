/*
 * Implements the DAO for soccer_players_lists_joins, the table that links a user id, a list id and
 * a soccer player id with an optional classic_role. Reads either return a LiveData that reruns its
 * query through SoccerPlayerListJoinsCallable whenever that table changes, or build a list
 * synchronously. Writes run one shared prepared statement, or the insertion adapter, inside a
 * transaction. Every method except observeByIds asserts it is off the main thread, and each shared
 * statement must be released after use so the next caller can acquire it.
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin;

import java.util.ArrayList;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerListJoinDaoImpl implements SoccerPlayerListJoinDao {
    /**
     * Database used by every query and transaction here. SoccerPlayerListJoinsCallable also reads
     * it directly, which is why it is public.
     */
    public final RoomDatabase __db;
    /**
     * Insertion adapter built from SoccerPlayerListJoinInsertOrIgnoreAdapter; insert is its only
     * user.
     */
    public final SoccerPlayerListJoinInsertOrIgnoreAdapter __insertionAdapterOfSoccerPlayerListJoin_1;
    /**
     * Shared statement used by deleteJoinsByPlayerQuery, which binds the user id at slot 1 and the
     * soccer player id at slot 2.
     */
    public final SoccerPlayerListJoinDeleteByPlayer __preparedStmtOfDeleteJoinsByPlayerQuery;
    /**
     * Shared statement from SoccerPlayerListJoinDeleteQuery that deletes by user, player and list.
     */
    public final SoccerPlayerListJoinDeleteQuery __preparedStmtOfDeleteJoinQuery;
    
    public SoccerPlayerListJoinDaoImpl(final AppDatabase db) {
        this.__db = db;
        new SoccerPlayerListJoinInsertOrReplaceAdapter(db);
        this.__insertionAdapterOfSoccerPlayerListJoin_1 = new SoccerPlayerListJoinInsertOrIgnoreAdapter(db);
        new SoccerPlayerListJoinDeleteAdapter(db);
        new SoccerPlayerListJoinUpdateOrReplaceAdapter(db);
        new SoccerPlayerListJoinUpdateOrIgnoreAdapter(db);
        new SoccerPlayerListJoinDeleteByUser(db);
        // The two delete statements are created once here and reused across calls through acquire
        // and release.
        this.__preparedStmtOfDeleteJoinsByPlayerQuery = new SoccerPlayerListJoinDeleteByPlayer(db);
        this.__preparedStmtOfDeleteJoinQuery = new SoccerPlayerListJoinDeleteQuery(db);
    }
    
    @Override
    public final LiveData observeByIds(final long userId, final long soccerPlayerId) {
        // acquire takes a pooled RoomSQLiteQuery sized for two arguments, bound here as user id
        // and then soccer player id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM soccer_players_lists_joins WHERE user_id=? AND soccer_player_id=?", 2);
        query.bindLong(1, userId);
        query.bindLong(2, soccerPlayerId);
        // The LiveData watches only soccer_players_lists_joins, so changes to other tables trigger
        // no refresh, and false means the callable does not run in a transaction. The callable
        // keeps the query, so this method must not release it.
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "soccer_players_lists_joins" }, false, new SoccerPlayerListJoinsCallable(this, query));
    }
    
    @Override
    public final ArrayList getByIds(final long userId, final long listId) {
        // The second filter here is list_id, unlike observeByIds, which filters by soccer player.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM soccer_players_lists_joins WHERE user_id=? AND list_id=?", 2);
        query.bindLong(1, userId);
        query.bindLong(2, listId);
        // Throws if called on the main thread, because the query runs synchronously on the
        // caller's thread.
        this.__db.assertNotMainThread();
        final Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            final int listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "list_id");
            final int soccerPlayerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "soccer_player_id");
            final int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int classicRoleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "classic_role");
            // The capacity is the row count, so the list never regrows while filling. No match
            // gives an empty list, not null.
            final ArrayList<SoccerPlayerListJoin> list = new ArrayList<SoccerPlayerListJoin>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string;
                // Only classic_role may be NULL. The three id columns are read with getLong and
                // passed in the constructor's order: list, player, user.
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
            // Both the cursor and the pooled query are freed even if mapping throws, so the query
            // object must not be used after this method returns.
            cursor.close();
            query.release();
        }
    }
    
    @Override
    public final int deleteJoinsByPlayerQuery(final long userId, final long soccerPlayerId) {
        this.__db.assertNotMainThread();
        final SharedSQLiteStatement preparedStatement = this.__preparedStmtOfDeleteJoinsByPlayerQuery;
        // The shared statement is taken from its pool and bound before the transaction opens. The
        // outer finally returns it even when the delete fails.
        final SupportSQLiteStatement statement = preparedStatement.acquire();
        statement.bindLong(1, userId);
        statement.bindLong(2, soccerPlayerId);
        int rows;
        try {
            this.__db.beginTransaction();
            try {
                // __db.setTransactionSuccessful() runs only if this call returns normally. __db.endTransaction() runs either way.
                rows = statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            }
            finally {
                this.__db.endTransaction();
            }
        }
        finally {
            preparedStatement.release(statement);
        }
        return rows;
    }
    
    @Override
    public final int deleteJoinQuery(final long userId, final long soccerPlayerId, final long listId) {
        this.__db.assertNotMainThread();
        final SharedSQLiteStatement preparedStatement = this.__preparedStmtOfDeleteJoinQuery;
        final SupportSQLiteStatement statement = preparedStatement.acquire();
        // The bind order user, player, list must match the WHERE clause of
        // SoccerPlayerListJoinDeleteQuery. Swapping two ids deletes a different join or none.
        statement.bindLong(1, userId);
        statement.bindLong(2, soccerPlayerId);
        statement.bindLong(3, listId);
        int rows;
        try {
            this.__db.beginTransaction();
            try {
                rows = statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            }
            finally {
                this.__db.endTransaction();
            }
        }
        finally {
            preparedStatement.release(statement);
        }
        // The count is 0 when no row matched all three ids.
        return rows;
    }
    
    @Override
    public final void insert(final SoccerPlayerListJoin o) {
        final SoccerPlayerListJoin join = (SoccerPlayerListJoin) o;
        this.__db.assertNotMainThread();
        // The insert runs inside a transaction. If the adapter throws, endTransaction rolls it
        // back because setTransactionSuccessful was never reached.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSoccerPlayerListJoin_1.insert(join);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
}
