package app.database.dao;

public final class DeleteNotesByUserStatement extends a2.t_2 {
    public DeleteNotesByUserStatement(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // Removes every note of one user; the only placeholder is the user id.
        return "DELETE FROM soccer_players_notes WHERE user_id=?";
    }
}
