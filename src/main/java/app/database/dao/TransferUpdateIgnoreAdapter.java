package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Transfer;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

/**
 * Rewrites a transfer matched by soccer player id and team id. A constraint conflict leaves the
 * row unchanged.
 */
public final class TransferUpdateIgnoreAdapter extends EntityDeletionAdapter<Transfer> {
    public TransferUpdateIgnoreAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR IGNORE `transfers` SET `soccer_player_id` = ?,`team_id` = ?,`team` = ?,`data` = ?,`fg_file_id` = ?,`modo` = ?,`name` = ?,`old_team` = ? WHERE `soccer_player_id` = ? AND `team_id` = ?";
    }
}
