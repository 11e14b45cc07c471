/*
 * Rewrites every column of the soccer_players_lists row found by id, using OR IGNORE. When the new
 * values would break a constraint, the row is left as it was and no error is raised.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerListUpdateIgnoreAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerList> {
    public SoccerPlayerListUpdateIgnoreAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR IGNORE `soccer_players_lists` SET `id` = ?,`user_id` = ?,`name` = ?,`priority` = ?,`created_at` = ?,`is_imported` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, SoccerPlayerList soccerPlayerList) {
        supportSQLiteStatement.bindLong(1, soccerPlayerList.getId());
        supportSQLiteStatement.bindLong(2, soccerPlayerList.getUserId());
        if (soccerPlayerList.getName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, soccerPlayerList.getName());
        }
        supportSQLiteStatement.bindLong(4, soccerPlayerList.getPriority());
        supportSQLiteStatement.bindLong(5, soccerPlayerList.getCreated_at());
        // Booleans are stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(6, soccerPlayerList.isImported() ? 1 : 0);
        // The WHERE id uses the same value as the SET id, so the key never changes.
        supportSQLiteStatement.bindLong(7, soccerPlayerList.getId());
    }

}
