package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Team;

/**
 * Has 28 placeholders: 27 in SET in column order, then the row's id for WHERE. Under OR REPLACE,
 * rows that collide on a unique key are removed before the update.
 */
public final class TeamUpdateAdapter extends a2.d_2<Team> {
    public TeamUpdateAdapter(final a2.p_2 database) {
        super(database);
    }

    @Override
    public String b() {
        return "UPDATE OR REPLACE `teams` SET `id` = ?,`intro_title` = ?,`intro_subtitle` = ?,`intro_text` = ?,`play_mode` = ?,`coach_name` = ?,`star` = ?,`no_star` = ?,`mantra` = ?,`name` = ?,`logo` = ?,`position` = ?,`points` = ?,`goals_scored` = ?,`goals_conceded` = ?,`victories` = ?,`draw` = ?,`defeats` = ?,`yellow_cards` = ?,`red_cards` = ?,`penality_scored` = ?,`penality_conceded` = ?,`color_1` = ?,`color_2` = ?,`stadium` = ?,`capacity` = ?,`foundation` = ? WHERE `id` = ?";
    }
}
