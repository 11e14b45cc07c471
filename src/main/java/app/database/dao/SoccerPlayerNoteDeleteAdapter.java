package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote;

public final class SoccerPlayerNoteDeleteAdapter extends a2.d_2<SoccerPlayerNote> {
    public SoccerPlayerNoteDeleteAdapter(a2.p_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // Both ids must match, so only the note of one user for one player is removed.
        return "DELETE FROM `soccer_players_notes` WHERE `soccer_player_id` = ? AND `user_id` = ?";
    }
}
