package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Transfer;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

/**
 * Deletes one transfer matched by its pair of soccer player id and team id.
 */
public final class TransferDeleteAdapter extends EntityDeletionAdapter<Transfer> {
    public TransferDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `transfers` WHERE `soccer_player_id` = ? AND `team_id` = ?";
    }
}
