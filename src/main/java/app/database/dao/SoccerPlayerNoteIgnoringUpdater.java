package app.database.dao;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote;

public final class SoccerPlayerNoteIgnoringUpdater extends EntityDeletionAdapter<SoccerPlayerNote> {
    public SoccerPlayerNoteIgnoringUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE means an update that would break a constraint is skipped and the row stays
        // unchanged. The old key pair fills the last two placeholders.
        return "UPDATE OR IGNORE `soccer_players_notes` SET `soccer_player_id` = ?,`user_id` = ?,`text` = ? WHERE `soccer_player_id` = ? AND `user_id` = ?";
    }
}
