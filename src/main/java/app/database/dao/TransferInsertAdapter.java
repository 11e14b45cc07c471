/*
 * Maps a Transfer onto an insert into transfers that replaces any conflicting row, binding its
 * eight fields in column order. The player id, team id and file id are bound as numbers with no
 * null check. team, data, modo, name and old_team become SQL NULL when they are null.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Transfer;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransferInsertAdapter extends EntityInsertionAdapter {
    public TransferInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `transfers` (`soccer_player_id`,`team_id`,`team`,`data`,`fg_file_id`,`modo`,`name`,`old_team`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        // Anything other than a Transfer makes this cast throw ClassCastException.
        Transfer value = (Transfer) o;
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
        // getIdFGFile feeds fg_file_id at slot 5, between the text fields data and modo.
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
    }
}
