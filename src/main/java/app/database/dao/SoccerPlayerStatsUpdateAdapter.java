package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats;

public final class SoccerPlayerStatsUpdateAdapter extends a2.d_2<SoccerPlayerStats> {
    public SoccerPlayerStatsUpdateAdapter(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // Eighteen SET placeholders plus the WHERE id make nineteen. On a uniqueness conflict, OR
        // REPLACE deletes the other conflicting row.
        return "UPDATE OR REPLACE `soccer_player_stats` SET `id` = ?,`yellow_cards` = ?,`assist` = ?,`assist_idle` = ?,`bonus` = ?,`red_cards` = ?,`fanta_votes` = ?,`match_days` = ?,`scored_goals` = ?,`conceded_goals` = ?,`malus` = ?,`quotations` = ?,`quotations_mantra` = ?,`scored_penalties` = ?,`saved_penalties` = ?,`missed_penalties` = ?,`states` = ?,`votes` = ? WHERE `id` = ?";
    }
}
