/*
 * Deletes shooter rows through Room's delete adapter, matching each row by the three columns the
 * statement names: team_id, soccer_player_id and type.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrirel.guida.data.local.database.entity.Shooter;

public final class ShooterDeleter extends EntityDeletionOrUpdateAdapter<Shooter> {
    public ShooterDeleter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `shooters` WHERE `team_id` = ? AND `soccer_player_id` = ? AND `type` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Shooter value) {
        // The binding order must match the WHERE clause: team, then player, then type; sort plays
        // no part in the match.
        stmt.bindLong(1, value.getIdTeam());
        stmt.bindLong(2, value.getIdSoccerPlayer());
        stmt.bindLong(3, value.getType());
    }
}
