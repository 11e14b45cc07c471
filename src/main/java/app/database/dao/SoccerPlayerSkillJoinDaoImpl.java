/*
 * Maintains the links between a soccer player and its skills in soccer_players_skill_joins.
 * insertSkills replaces a player's whole skill list: it deletes the existing links through
 * deleteByPlayerId, then inserts one join per skill id with the id's list position as its order
 * value. All of this runs in one outer transaction, so an exception rolls everything back and
 * leaves the previous links in place. insert and deleteByPlayerId each open their own transaction,
 * which nests inside the outer one when called from insertSkills.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerSkillJoin;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.collections.CollectionsKt;

public final class SoccerPlayerSkillJoinDaoImpl implements SoccerPlayerSkillJoinDao {
    public final RoomDatabase __db;

    public final SoccerPlayerSkillJoinInsertIgnoreAdapter __insertOrIgnoreAdapterOfSoccerPlayerSkillJoin;

    public final SoccerPlayerSkillJoinDeleteByPlayer __preparedStmtOfDeleteByPlayerId;

    public SoccerPlayerSkillJoinDaoImpl(final AppDatabase __db) {
        this.__db = __db;
        new SoccerPlayerSkillJoinInsert(__db);
        this.__insertOrIgnoreAdapterOfSoccerPlayerSkillJoin = new SoccerPlayerSkillJoinInsertIgnoreAdapter(__db);
        new SoccerPlayerSkillJoinDeleteAdapter(__db);
        new SoccerPlayerSkillJoinUpdateReplaceAdapter(__db);
        new SoccerPlayerSkillJoinUpdateIgnoreAdapter(__db);
        this.__preparedStmtOfDeleteByPlayerId = new SoccerPlayerSkillJoinDeleteByPlayer(__db);
    }

    @Override
    public void insert(final SoccerPlayerSkillJoin value) {
        final SoccerPlayerSkillJoin join = (SoccerPlayerSkillJoin) value;
        // Unless the database allows main-thread queries, this throws before any transaction
        // opens.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertOrIgnoreAdapterOfSoccerPlayerSkillJoin.insert(join);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes every join row for one player. The id is bound to the single placeholder before the
     * transaction starts, the deleted-row count is discarded, and the outer finally returns the
     * shared statement even if execution throws.
     */
    public void deleteByPlayerId(final long idSoccerPlayer) {
        this.__db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByPlayerId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idSoccerPlayer);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteByPlayerId.release(_stmt);
        }
    }

    @Override
    public void insertSkills(final long idSoccerPlayer, final ArrayList skillIds) {
        // Both nested calls open transactions that join this one, so the delete and the inserts
        // commit or roll back together.
        this.__db.beginTransaction();
        try {
            // The delete and every insert run inside the outer transaction, which is marked successful
            // only after the loop finishes without throwing.
            deleteByPlayerId(idSoccerPlayer);
            final Iterator iterator = skillIds.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                final Object item = iterator.next();
                // index is the zero-based position of item and becomes the join's order value. For
                // skillIds [7, 3, 9] and player 5, this creates SoccerPlayerSkillJoin(7, 5, 0),
                // (3, 5, 1) and (9, 5, 2).
                final int nextIndex = index + 1;
                if (index < 0) {
                    // the running index has overflowed
                    CollectionsKt.throwIndexOverflow();
                    // throwIndexOverflow throws, so this line does not run.
                    throw null;
                }
                // An element that is not a Number throws ClassCastException, which skips
                // setTransactionSuccessful and undoes the delete.
                final long skillId = ((Number) item).longValue();
                insert(new SoccerPlayerSkillJoin(skillId, idSoccerPlayer, index));
                index = nextIndex;
            }
            // This is reached only if the delete and every insert returned normally. An empty
            // skillIds list still commits, leaving the player with no joins.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
