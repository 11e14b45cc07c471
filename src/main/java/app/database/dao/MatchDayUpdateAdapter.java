/*
 * Rewrites every column of the match_days row found by id. OR REPLACE means that if the new values
 * would collide with another row on a unique key, SQLite deletes that other row instead of
 * failing.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.MatchDay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MatchDayUpdateAdapter extends EntityDeletionOrUpdateAdapter<MatchDay> {
    public MatchDayUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `match_days` SET `id` = ?,`date` = ?,`goal_team_a` = ?,`goal_team_b` = ?,`day` = ?,`id_team_a` = ?,`id_team_b` = ?,`segno` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, MatchDay value) {
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getDate());
        }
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
        // The WHERE clause gets the same getId value as the SET clause, so this adapter updates a
        // row in place and cannot change its id.
        stmt.bindLong(9, value.getId());
    }
}
