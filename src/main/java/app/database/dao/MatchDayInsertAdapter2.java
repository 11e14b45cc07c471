/*
 * Inserts MatchDay rows into match_days with INSERT OR IGNORE. When a row would break a key or
 * unique constraint, SQLite skips that row silently and keeps the stored one, so re-inserting a
 * known id never overwrites data.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.MatchDay;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MatchDayInsertAdapter2 extends EntityInsertionAdapter {
    public MatchDayInsertAdapter2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `match_days` (`id`,`date`,`goal_team_a`,`goal_team_b`,`day`,`id_team_a`,`id_team_b`,`segno`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        MatchDay matchDay = (MatchDay) obj;
        supportSQLiteStatement.bindLong(1, matchDay.getId());
        // date and segno may be null and are bound as SQL NULL; the numeric fields are bound as
        // plain longs.
        if (matchDay.getDate() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, matchDay.getDate());
        }
        supportSQLiteStatement.bindLong(3, matchDay.getGoalTeamA());
        supportSQLiteStatement.bindLong(4, matchDay.getGoalTeamB());
        supportSQLiteStatement.bindLong(5, matchDay.getDay());
        supportSQLiteStatement.bindLong(6, matchDay.getIdTeamA());
        supportSQLiteStatement.bindLong(7, matchDay.getIdTeamB());
        if (matchDay.getSegno() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, matchDay.getSegno());
        }
    }
}
