package app.database.dao;

public final class DeleteNoteStatement extends a2.t_2 {
    public DeleteNoteStatement(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // user_id is the first placeholder and soccer_player_id the second, and values must be
        // bound in that order.
        return "DELETE FROM soccer_players_notes WHERE user_id=? AND soccer_player_id = ?";
    }
}
