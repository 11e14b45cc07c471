/*
 * Inserts SoccerPlayerNote entities into soccer_players_notes, replacing a row on a key collision.
 * The player and user ids are bound as integers, and the note text is bound as a string or as SQL
 * NULL.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerNoteInsertAdapter extends EntityInsertionAdapter {
    public SoccerPlayerNoteInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `soccer_players_notes` (`soccer_player_id`,`user_id`,`text`) VALUES (?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final Object entity) {
        final SoccerPlayerNote value = (SoccerPlayerNote) entity;
        stmt.bindLong(1, value.getSoccerPlayerId());
        stmt.bindLong(2, value.getUserId());
        // A null text is stored as SQL NULL, not as an empty string.
        if (value.getText() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getText());
        }
    }
}
