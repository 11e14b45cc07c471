package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats;

public final class SoccerPlayerStatsUpdateIgnoreAdapter extends a2.d_2<SoccerPlayerStats> {
    public SoccerPlayerStatsUpdateIgnoreAdapter(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // Nineteen parameters as in the replace variant, but a conflicting row is skipped instead
        // of displacing the other one.
        return "UPDATE OR IGNORE `soccer_player_stats` SET `id` = ?,`yellow_cards` = ?,`assist` = ?,`assist_idle` = ?,`bonus` = ?,`red_cards` = ?,`fanta_votes` = ?,`match_days` = ?,`scored_goals` = ?,`conceded_goals` = ?,`malus` = ?,`quotations` = ?,`quotations_mantra` = ?,`scored_penalties` = ?,`saved_penalties` = ?,`missed_penalties` = ?,`states` = ?,`votes` = ? WHERE `id` = ?";
    }
}
