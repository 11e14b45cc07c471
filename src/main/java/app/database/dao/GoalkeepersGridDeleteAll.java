package app.database.dao;

/**
 * Has no placeholders. It removes every row of the table.
 */
public final class GoalkeepersGridDeleteAll extends a2.t_2 {
    public GoalkeepersGridDeleteAll(final a2.p_2 __db) {
        super(__db);
    }

    @Override
    public String b() {
        final String _query = "DELETE FROM goalkeepers_grid";
        return _query;
    }
}
