package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Team;

public final class TeamUpdateIgnoreAdapter extends a2.d_2<Team> {
    public TeamUpdateIgnoreAdapter(final a2.p_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // Has the same 28 placeholders as TeamUpdateAdapter: 27 in SET, then the id for WHERE. A
        // constraint conflict leaves the row unchanged without an error.
        return "UPDATE OR IGNORE `teams` SET `id` = ?,`intro_title` = ?,`intro_subtitle` = ?,`intro_text` = ?,`play_mode` = ?,`coach_name` = ?,`star` = ?,`no_star` = ?,`mantra` = ?,`name` = ?,`logo` = ?,`position` = ?,`points` = ?,`goals_scored` = ?,`goals_conceded` = ?,`victories` = ?,`draw` = ?,`defeats` = ?,`yellow_cards` = ?,`red_cards` = ?,`penality_scored` = ?,`penality_conceded` = ?,`color_1` = ?,`color_2` = ?,`stadium` = ?,`capacity` = ?,`foundation` = ? WHERE `id` = ?";
    }
}
