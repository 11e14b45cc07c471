package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid;

public final class GoalkeepersGridDeleteAdapter extends a2.d_2<GoalkeepersGrid> {
    public GoalkeepersGridDeleteAdapter(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        // Team order counts. The row for A against B is a different row from B against A.
        return "DELETE FROM `goalkeepers_grid` WHERE `team_a_id` = ? AND `team_b_id` = ?";
    }
}
