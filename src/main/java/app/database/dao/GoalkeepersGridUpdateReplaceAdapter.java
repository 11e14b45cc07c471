package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid;

public final class GoalkeepersGridUpdateReplaceAdapter extends a2.d_2<GoalkeepersGrid> {
    public GoalkeepersGridUpdateReplaceAdapter(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        // Parameters 4 and 5 hold the current pair of team ids. Parameters 1 and 2 may change it.
        return "UPDATE OR REPLACE `goalkeepers_grid` SET `team_a_id` = ?,`team_b_id` = ?,`crossing` = ? WHERE `team_a_id` = ? AND `team_b_id` = ?";
    }
}
