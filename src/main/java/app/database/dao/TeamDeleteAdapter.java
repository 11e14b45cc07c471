/*
 * Deletes the teams row whose id matches each entity passed in. No other Team field affects which
 * row is removed.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Team;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TeamDeleteAdapter extends EntityDeletionOrUpdateAdapter<Team> {
    public TeamDeleteAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM `teams` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Team value) {
        // The id is the only placeholder, at index 1.
        stmt.bindLong(1, value.getId());
    }
}
