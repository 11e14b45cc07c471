package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid;

/**
 * Inserts the row only when no row with the same key exists. Otherwise the stored crossing value
 * stays.
 */
public final class GoalkeepersGridInsertIgnoreAdapter extends a2.e_2 {
    public GoalkeepersGridInsertIgnoreAdapter(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        // The column order team_a_id, team_b_id, crossing fixes parameters 1, 2 and 3.
        return "INSERT OR IGNORE INTO `goalkeepers_grid` (`team_a_id`,`team_b_id`,`crossing`) VALUES (?,?,?)";
    }
    
    @Override
    public final void d(final e2.f_2 statement, final Object o) {
        // A non-GoalkeepersGrid argument fails this cast before any binding.
        final GoalkeepersGrid goalkeepersGrid = (GoalkeepersGrid) o;
        statement.a0(1, goalkeepersGrid.getIdTeamA());
        statement.a0(2, goalkeepersGrid.getIdTeamB());
        statement.a0(3, goalkeepersGrid.getCrossings());
    }
}
