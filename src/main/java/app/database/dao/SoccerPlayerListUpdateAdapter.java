package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

/**
 * Updates or replaces a list row. The seventh placeholder repeats the id to choose which row is
 * rewritten.
 */
public final class SoccerPlayerListUpdateAdapter extends EntityDeletionAdapter<SoccerPlayerList> {
    public SoccerPlayerListUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `soccer_players_lists` SET `id` = ?,`user_id` = ?,`name` = ?,`priority` = ?,`created_at` = ?,`is_imported` = ? WHERE `id` = ?";
    }
}
