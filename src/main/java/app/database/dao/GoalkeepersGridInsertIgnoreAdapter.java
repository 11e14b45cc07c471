/*
 * Inserts GoalkeepersGrid entities into goalkeepers_grid across its three columns. When an insert
 * would break a uniqueness constraint, such as an existing team pair, SQLite skips it and the
 * stored row, with its old crossing value, stays as it was.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GoalkeepersGridInsertIgnoreAdapter extends EntityInsertionAdapter {
    public GoalkeepersGridInsertIgnoreAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `goalkeepers_grid` (`team_a_id`,`team_b_id`,`crossing`) VALUES (?,?,?)";
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        // The adapter is raw-typed, so bind receives Object, and passing anything but a
        // GoalkeepersGrid fails with ClassCastException here.
        final GoalkeepersGrid goalkeepersGrid = (GoalkeepersGrid) o;
        statement.bindLong(1, goalkeepersGrid.getIdTeamA());
        statement.bindLong(2, goalkeepersGrid.getIdTeamB());
        // getCrossings fills the column named crossing.
        statement.bindLong(3, goalkeepersGrid.getCrossings());
    }
}
