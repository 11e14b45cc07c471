package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Transfer;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

/**
 * Rewrites a transfer row. The row is matched by soccer player id and team id in the ninth and
 * tenth placeholders.
 */
public final class TransferUpdateAdapter extends EntityDeletionAdapter<Transfer> {
    public TransferUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `transfers` SET `soccer_player_id` = ?,`team_id` = ?,`team` = ?,`data` = ?,`fg_file_id` = ?,`modo` = ?,`name` = ?,`old_team` = ? WHERE `soccer_player_id` = ? AND `team_id` = ?";
    }
}
