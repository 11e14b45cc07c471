package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote;

import java.util.concurrent.Callable;

public final class SoccerPlayerNoteCallable implements Callable<SoccerPlayerNote> {
    public final a2.r_2 statement;

    public final SoccerPlayerNoteDao2 owner;

    public SoccerPlayerNoteCallable(final SoccerPlayerNoteDao2 owner,
            final a2.r_2 statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.f();
    }

    @Override
    public SoccerPlayerNote call() throws Exception {
        // Only the first row is read. An empty result returns null, and any further rows are
        // ignored.
        final Cursor _cursor = c2.b_2.b(owner.database, statement, false);
        try {
            final int _cursorIndexOfSoccerPlayerId = c2.a_2.b(_cursor, "soccer_player_id");
            final int _cursorIndexOfUserId = c2.a_2.b(_cursor, "user_id");
            final int _cursorIndexOfText = c2.a_2.b(_cursor, "text");
            final SoccerPlayerNote _result;
            if(_cursor.moveToFirst()) {
                final long _tmpSoccerPlayerId;
                _tmpSoccerPlayerId = _cursor.getLong(_cursorIndexOfSoccerPlayerId);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                final String _tmpText;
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
            // Only the cursor is closed here; the statement stays open until finalize.
            _cursor.close();
        }
    }
}
