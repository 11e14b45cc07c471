package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote;

/**
 * OR IGNORE: a note that conflicts with an existing key is skipped, and the stored text is kept.
 */
public final class SoccerPlayerNoteInsertAdapter2 extends a2.e_2 {
    @Override
    public String b() {
        return "INSERT OR IGNORE INTO `soccer_players_notes` (`soccer_player_id`,`user_id`,`text`) VALUES (?,?,?)";
    }

    @Override
    public void d(final e2.f_2 statement, final Object o) {
        final SoccerPlayerNote value = (SoccerPlayerNote) o;
        statement.a0(1, value.getSoccerPlayerId());
        statement.a0(2, value.getUserId());
        // A null text takes the J0 path; both ids are bound unconditionally.
        if (value.getText() == null) {
            statement.J0(3);
        } else {
            statement.u(3, value.getText());
        }
    }

    public SoccerPlayerNoteInsertAdapter2(a2.p_2 database) {
        super(database);
    }
}
