/*
 * Deletes one soccer_players row per entity, matched only on id. No other field of the
 * SoccerPlayer passed in affects which row goes.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayer;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerDeleteAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayer> {
    public SoccerPlayerDeleteAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM `soccer_players` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SoccerPlayer value) {
        // The id is the only placeholder, at index 1.
        stmt.bindLong(1, value.getId());
    }
}
