package app.database.dao;

public final class SoccerPlayerStatsDeleteAllQuery extends a2.t_2 {
    public SoccerPlayerStatsDeleteAllQuery(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // No WHERE clause, so every stats row is removed.
        return "DELETE FROM soccer_player_stats";
    }
}
