/*
 * Rewrites every column of the soccer_players_lists row found by id. OR REPLACE means that a
 * unique-key clash with another row deletes that other row instead of raising an error.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerListUpdateAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerList> {
    public SoccerPlayerListUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `soccer_players_lists` SET `id` = ?,`user_id` = ?,`name` = ?,`priority` = ?,`created_at` = ?,`is_imported` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SoccerPlayerList value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getPriority());
        stmt.bindLong(5, value.getCreated_at());
        // is_imported is stored as 1 or 0, since SQLite has no boolean type.
        final int _tmp;
        _tmp = value.isImported() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Same id as parameter 1, so the row is updated in place.
        stmt.bindLong(7, value.getId());
    }
}
