/*
 * Maps a MatchDay onto an insert into match_days and binds its eight fields in column order. A
 * conflicting row is replaced, and a null date or segno is stored as SQL NULL.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.MatchDay;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MatchDayInsertAdapter extends EntityInsertionAdapter {
    public MatchDayInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `match_days` (`id`,`date`,`goal_team_a`,`goal_team_b`,`day`,`id_team_a`,`id_team_b`,`segno`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        // The cast throws ClassCastException when the adapter is given anything other than a
        // MatchDay.
        MatchDay value = (MatchDay) o;
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getDate());
        }
        // Goal counts, day and both team ids are bound as longs, with no null check.
        stmt.bindLong(3, value.getGoalTeamA());
        stmt.bindLong(4, value.getGoalTeamB());
        stmt.bindLong(5, value.getDay());
        stmt.bindLong(6, value.getIdTeamA());
        stmt.bindLong(7, value.getIdTeamB());
        if (value.getSegno() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getSegno());
        }
    }
}
