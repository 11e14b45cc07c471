package app.database.dao;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote;

public final class SoccerPlayerNoteUpdater extends EntityDeletionAdapter<SoccerPlayerNote> {
    public SoccerPlayerNoteUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There are five placeholders: three new values, then the old key pair. A row that clashes
        // on a unique key is replaced.
        return "UPDATE OR REPLACE `soccer_players_notes` SET `soccer_player_id` = ?,`user_id` = ?,`text` = ? WHERE `soccer_player_id` = ? AND `user_id` = ?";
    }
}
