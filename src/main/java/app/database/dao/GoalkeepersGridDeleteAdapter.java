/*
 * Deletes the goalkeepers_grid rows matched by the two-part key team_a_id plus team_b_id, once for
 * each GoalkeepersGrid entity Room hands to the adapter.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GoalkeepersGridDeleteAdapter extends EntityDeletionOrUpdateAdapter<GoalkeepersGrid> {
    public GoalkeepersGridDeleteAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM `goalkeepers_grid` WHERE `team_a_id` = ? AND `team_b_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, GoalkeepersGrid value) {
        // Placeholders are 1-based and follow the WHERE clause order, team A at 1 and team B at 2.
        // crossing is never bound because only the key picks the row.
        stmt.bindLong(1, value.getIdTeamA());
        stmt.bindLong(2, value.getIdTeamB());
    }
}
