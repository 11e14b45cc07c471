/*
 * Deletes the transfers row identified by the pair of soccer_player_id and team_id taken from the
 * entity.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Transfer;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransferDeleteAdapter extends EntityDeletionOrUpdateAdapter<Transfer> {
    public TransferDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `transfers` WHERE `soccer_player_id` = ? AND `team_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Transfer value) {
        stmt.bindLong(1, value.getIdSoccerPlayer());
        stmt.bindLong(2, value.getIdTeam());
    }
}
