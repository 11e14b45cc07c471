package app.database.dao;

/**
 * Has no placeholders, so nothing is bound before running it.
 */
public final class MelriVexDeleteAll extends a2.t_2 {
    public MelriVexDeleteAll(final a2.p_2 __db) {
        super(__db);
    }

    @Override
    public String b() {
        final String _query = "DELETE FROM soccer_players";
        return _query;
    }
}
