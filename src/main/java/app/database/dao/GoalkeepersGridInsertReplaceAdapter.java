package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid;

/**
 * On a clash with an existing row, SQLite deletes that row and inserts this one, so every column
 * takes the new values.
 */
public final class GoalkeepersGridInsertReplaceAdapter extends a2.e_2 {
    public GoalkeepersGridInsertReplaceAdapter(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `goalkeepers_grid` (`team_a_id`,`team_b_id`,`crossing`) VALUES (?,?,?)";
    }
    
    @Override
    public final void d(final e2.f_2 statement, final Object o) {
        final GoalkeepersGrid goalkeepersGrid = (GoalkeepersGrid) o;
        // Positions 1 to 3 follow team_a_id, team_b_id, crossing. getCrossings feeds the crossing
        // column.
        statement.a0(1, goalkeepersGrid.getIdTeamA());
        statement.a0(2, goalkeepersGrid.getIdTeamB());
        statement.a0(3, goalkeepersGrid.getCrossings());
    }
}
