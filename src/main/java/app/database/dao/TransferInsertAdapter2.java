/*
 * Inserts Transfer rows into transfers with INSERT OR IGNORE. A row that would break a key or
 * unique constraint is skipped without error and the stored transfer is kept.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Transfer;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransferInsertAdapter2 extends EntityInsertionAdapter {
    public TransferInsertAdapter2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `transfers` (`soccer_player_id`,`team_id`,`team`,`data`,`fg_file_id`,`modo`,`name`,`old_team`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        Transfer transfer = (Transfer) obj;
        supportSQLiteStatement.bindLong(1, transfer.getIdSoccerPlayer());
        supportSQLiteStatement.bindLong(2, transfer.getIdTeam());
        // Each nullable text field (team, data, modo, name, old_team) is bound as SQL NULL when
        // absent rather than as an empty string.
        if (transfer.getTeam() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, transfer.getTeam());
        }
        if (transfer.getData() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, transfer.getData());
        }
        // fg_file_id is bound as a plain long.
        supportSQLiteStatement.bindLong(5, transfer.getIdFGFile());
        if (transfer.getModo() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, transfer.getModo());
        }
        if (transfer.getName() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, transfer.getName());
        }
        if (transfer.getOldTeam() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, transfer.getOldTeam());
        }
    }
}
