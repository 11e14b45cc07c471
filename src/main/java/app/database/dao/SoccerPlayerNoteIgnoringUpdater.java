/*
 * Updates player notes through Room's update adapter, matching each note by player id and user id.
 * With OR IGNORE, SQLite skips an update that would break a constraint and leaves that row as it
 * was, unlike the OR REPLACE updater for the same table.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote;

public final class SoccerPlayerNoteIgnoringUpdater extends EntityDeletionOrUpdateAdapter<SoccerPlayerNote> {
    public SoccerPlayerNoteIgnoringUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR IGNORE `soccer_players_notes` SET `soccer_player_id` = ?,`user_id` = ?,`text` = ? WHERE `soccer_player_id` = ? AND `user_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SoccerPlayerNote value) {
        // Positions 4 and 5 repeat 1 and 2, so the key is rewritten unchanged and only text can
        // change; a null text stores SQL NULL.
        stmt.bindLong(1, value.getSoccerPlayerId());
        stmt.bindLong(2, value.getUserId());
        if (value.getText() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getText());
        }
        stmt.bindLong(4, value.getSoccerPlayerId());
        stmt.bindLong(5, value.getUserId());
    }
}
