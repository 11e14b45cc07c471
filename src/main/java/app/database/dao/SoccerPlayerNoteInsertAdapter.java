package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote;

public final class SoccerPlayerNoteInsertAdapter extends a2.e_2 {
    public SoccerPlayerNoteInsertAdapter(final a2.p_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // Bind positions follow the column list: player id 1, user id 2, text 3. A row colliding
        // on a unique key is replaced.
        return "INSERT OR REPLACE INTO `soccer_players_notes` (`soccer_player_id`,`user_id`,`text`) VALUES (?,?,?)";
    }

    @Override
    public void d(final e2.f_2 stmt, final Object entity) {
        final SoccerPlayerNote value = (SoccerPlayerNote) entity;
        stmt.a0(1, value.getSoccerPlayerId());
        stmt.a0(2, value.getUserId());
        // A null text takes the J0 path; any other text is passed to u.
        if (value.getText() == null) {
            stmt.J0(3);
        } else {
            stmt.u(3, value.getText());
        }
    }
}
