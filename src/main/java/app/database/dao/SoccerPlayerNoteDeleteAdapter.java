/*
 * Deletes from soccer_players_notes the row whose soccer_player_id and user_id both equal the
 * given note's values. Room's EntityDeletionOrUpdateAdapter compiles createQuery() and calls
 * bind() for each entity; the note's text plays no part in the match.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerNoteDeleteAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerNote> {
    public SoccerPlayerNoteDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `soccer_players_notes` WHERE `soccer_player_id` = ? AND `user_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SoccerPlayerNote value) {
        stmt.bindLong(1, value.getSoccerPlayerId());
        stmt.bindLong(2, value.getUserId());
    }
}
