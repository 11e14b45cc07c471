/*
 * Rewrites every column of the transfers row found by the pair of soccer_player_id and team_id. OR
 * REPLACE means that a unique-key clash with another row deletes that other row instead of raising
 * an error.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Transfer;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransferUpdateAdapter extends EntityDeletionOrUpdateAdapter<Transfer> {
    public TransferUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `transfers` SET `soccer_player_id` = ?,`team_id` = ?,`team` = ?,`data` = ?,`fg_file_id` = ?,`modo` = ?,`name` = ?,`old_team` = ? WHERE `soccer_player_id` = ? AND `team_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Transfer value) {
        stmt.bindLong(1, value.getIdSoccerPlayer());
        stmt.bindLong(2, value.getIdTeam());
        if (value.getTeam() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getTeam());
        }
        if (value.getData() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getData());
        }
        stmt.bindLong(5, value.getIdFGFile());
        if (value.getModo() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getModo());
        }
        if (value.getName() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getName());
        }
        if (value.getOldTeam() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getOldTeam());
        }
        // The WHERE clause reuses the same ids as the SET clause, so this adapter updates in place
        // and never moves a transfer to another key.
        stmt.bindLong(9, value.getIdSoccerPlayer());
        stmt.bindLong(10, value.getIdTeam());
    }
}
