/*
 * Updates the probable_starters row whose team_id equals the entity's team id, rewriting team_id,
 * data, soccer_players_ids and module. If the update would violate a constraint, SQLite skips the
 * row and nothing changes.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ProbableStarters;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProbableStartersUpdateIgnoreAdapter extends EntityDeletionOrUpdateAdapter<ProbableStarters> {
    public ProbableStartersUpdateIgnoreAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "UPDATE OR IGNORE `probable_starters` SET `team_id` = ?,`data` = ?,`soccer_players_ids` = ?,`module` = ? WHERE `team_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, ProbableStarters value) {
        stmt.bindLong(1, value.getIdTeam());
        // Each nullable string becomes SQL NULL when absent, because bindString is never handed
        // null.
        if (value.getData() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getData());
        }
        if (value.getMelriVexIds() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getMelriVexIds());
        }
        if (value.getModule() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getModule());
        }
        // Slot 5 is the WHERE key. It repeats the team id from slot 1, so the row keeps its key.
        stmt.bindLong(5, value.getIdTeam());
    }
}
