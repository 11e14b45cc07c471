/*
 * Maps a SoccerPlayerList onto an insert into soccer_players_lists that replaces any conflicting
 * row, such as one with the same id.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerListInsertAdapter extends EntityInsertionAdapter {
    public SoccerPlayerListInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `soccer_players_lists` (`id`,`user_id`,`name`,`priority`,`created_at`,`is_imported`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        // A value of any other type makes this cast throw ClassCastException.
        SoccerPlayerList value = (SoccerPlayerList) o;
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        // Only name is null-checked; the other values go straight to bindLong.
        if (value.getName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getPriority());
        stmt.bindLong(5, value.getCreated_at());
        final int _tmp;
        // is_imported is stored as an integer: an imported list binds 1 and any other list binds
        // 0.
        _tmp = value.isImported() ? 1 : 0;
        stmt.bindLong(6, _tmp);
    }
}
