/*
 * Inserts a SoccerPlayerNote's player id, user id and text into soccer_players_notes through
 * Room's EntityInsertionAdapter. With OR IGNORE, a row that conflicts with an existing key is
 * skipped instead of failing the insert.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerNoteInsertAdapter2 extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `soccer_players_notes` (`soccer_player_id`,`user_id`,`text`) VALUES (?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object o) {
        final SoccerPlayerNote value = (SoccerPlayerNote) o;
        statement.bindLong(1, value.getSoccerPlayerId());
        statement.bindLong(2, value.getUserId());
        // Only the text can be absent. A null text becomes SQL NULL, while both ids are always
        // bound as integers.
        if (value.getText() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getText());
        }
    }

    public SoccerPlayerNoteInsertAdapter2(RoomDatabase database) {
        super(database);
    }
}
