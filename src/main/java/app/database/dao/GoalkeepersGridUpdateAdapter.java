package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid;

public final class GoalkeepersGridUpdateAdapter extends a2.d_2<GoalkeepersGrid> {
    public GoalkeepersGridUpdateAdapter(final a2.p_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // The key is (team_a_id, team_b_id). Parameters 4 and 5 select the existing row, and 1 to
        // 3 set the new values. A constraint conflict leaves the row unchanged without an error.
        return "UPDATE OR IGNORE `goalkeepers_grid` SET `team_a_id` = ?,`team_b_id` = ?,`crossing` = ? WHERE `team_a_id` = ? AND `team_b_id` = ?";
    }
}
