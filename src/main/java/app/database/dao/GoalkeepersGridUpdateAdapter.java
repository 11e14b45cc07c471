/*
 * Updates one goalkeepers_grid row, found by its team_a_id and team_b_id pair, with an entity's
 * values through Room's update adapter.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GoalkeepersGridUpdateAdapter extends EntityDeletionOrUpdateAdapter<GoalkeepersGrid> {
    public GoalkeepersGridUpdateAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR IGNORE `goalkeepers_grid` SET `team_a_id` = ?,`team_b_id` = ?,`crossing` = ? WHERE `team_a_id` = ? AND `team_b_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, GoalkeepersGrid value) {
        // Slots 1 to 3 are the SET values and slots 4 and 5 the WHERE key. Both pairs come from
        // the same getters, so only crossing actually changes. OR IGNORE skips the row when the
        // update would break a constraint.
        stmt.bindLong(1, value.getIdTeamA());
        stmt.bindLong(2, value.getIdTeamB());
        stmt.bindLong(3, value.getCrossings());
        stmt.bindLong(4, value.getIdTeamA());
        stmt.bindLong(5, value.getIdTeamB());
    }
}
