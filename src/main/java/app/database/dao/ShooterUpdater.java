/*
 * Updates shooter rows through Room's update adapter, finding each row by team, player and type
 * and writing all four columns with OR REPLACE conflict handling.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrirel.guida.data.local.database.entity.Shooter;

public final class ShooterUpdater extends EntityDeletionOrUpdateAdapter<Shooter> {
    public ShooterUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `shooters` SET `team_id` = ?,`soccer_player_id` = ?,`sort` = ?,`type` = ? WHERE `team_id` = ? AND `soccer_player_id` = ? AND `type` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Shooter value) {
        // Positions 1 to 4 feed SET and 5 to 7 repeat the key for WHERE; since the key values are
        // the same in both, sort is the only value that can actually change.
        stmt.bindLong(1, value.getIdTeam());
        stmt.bindLong(2, value.getIdSoccerPlayer());
        stmt.bindLong(3, value.getSort());
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getIdTeam());
        stmt.bindLong(6, value.getIdSoccerPlayer());
        stmt.bindLong(7, value.getType());
    }
}
