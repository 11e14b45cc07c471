/*
 * Runs one prepared note query against the owner's database and turns the first result row into a
 * SoccerPlayerNote, or returns null when there are no rows. The query object stays held for the
 * whole life of this callable, so call() can run again and again. It is handed back only in
 * finalize().
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote;

import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SoccerPlayerNoteCallable implements Callable<SoccerPlayerNote> {
    /**
     * Bound query; call() never releases it, only finalize() does.
     */
    public final RoomSQLiteQuery statement;

    public final SoccerPlayerNoteDaoImpl owner;

    public SoccerPlayerNoteCallable(final SoccerPlayerNoteDaoImpl owner,
            final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public SoccerPlayerNote call() throws Exception {
        final Cursor _cursor = DBUtil.query(owner.database, statement, false);
        try {
            // Column positions are looked up by name, so the SELECT may return its columns in any
            // order; a missing column makes the lookup throw.
            final int _cursorIndexOfSoccerPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "soccer_player_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final SoccerPlayerNote _result;
            // Only the first row is read; any further rows are ignored.
            if(_cursor.moveToFirst()) {
                final long _tmpSoccerPlayerId;
                _tmpSoccerPlayerId = _cursor.getLong(_cursorIndexOfSoccerPlayerId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final String _tmpText;
                // A NULL text column stays null instead of being read as a string.
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _result = new SoccerPlayerNote(_tmpSoccerPlayerId,_tmpUserId,_tmpText);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
