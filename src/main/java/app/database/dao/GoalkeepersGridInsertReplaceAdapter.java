/*
 * Inserts GoalkeepersGrid entities into goalkeepers_grid. When a row with a conflicting key
 * already exists, SQLite deletes it and writes the new one, so the stored crossing always ends up
 * as the entity's value.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GoalkeepersGridInsertReplaceAdapter extends EntityInsertionAdapter {
    public GoalkeepersGridInsertReplaceAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `goalkeepers_grid` (`team_a_id`,`team_b_id`,`crossing`) VALUES (?,?,?)";
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        // The raw-typed adapter passes the entity as Object, so the cast throws for any other
        // type.
        final GoalkeepersGrid goalkeepersGrid = (GoalkeepersGrid) o;
        // Slots 1 to 3 must follow the column list in createQuery: team A, team B, then crossing.
        statement.bindLong(1, goalkeepersGrid.getIdTeamA());
        statement.bindLong(2, goalkeepersGrid.getIdTeamB());
        statement.bindLong(3, goalkeepersGrid.getCrossings());
    }
}
