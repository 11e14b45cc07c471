/*
 * Updates the goalkeepers_grid row found by its team pair and rewrites all three columns. If the
 * update breaks a uniqueness constraint, SQLite removes the conflicting row instead of failing.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GoalkeepersGridUpdateReplaceAdapter extends EntityDeletionOrUpdateAdapter<GoalkeepersGrid> {
    public GoalkeepersGridUpdateReplaceAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `goalkeepers_grid` SET `team_a_id` = ?,`team_b_id` = ?,`crossing` = ? WHERE `team_a_id` = ? AND `team_b_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, GoalkeepersGrid value) {
        // Both key fields are bound twice, once to SET slots 1 and 2 and again to WHERE slots 4
        // and 5. For team A 3 and team B 7, row (3,7) is matched and written back with key (3,7),
        // so only crossing actually changes.
        stmt.bindLong(1, value.getIdTeamA());
        stmt.bindLong(2, value.getIdTeamB());
        stmt.bindLong(3, value.getCrossings());
        stmt.bindLong(4, value.getIdTeamA());
        stmt.bindLong(5, value.getIdTeamB());
    }
}
