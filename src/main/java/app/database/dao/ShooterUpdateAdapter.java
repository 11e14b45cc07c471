/*
 * Maps a Shooter onto an update of the shooters row matched by team id, soccer player id and type,
 * and writes all four columns. On a constraint conflict the row is skipped.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Shooter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShooterUpdateAdapter extends EntityDeletionOrUpdateAdapter<Shooter> {
    public ShooterUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR IGNORE `shooters` SET `team_id` = ?,`soccer_player_id` = ?,`sort` = ?,`type` = ? WHERE `team_id` = ? AND `soccer_player_id` = ? AND `type` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Shooter value) {
        stmt.bindLong(1, value.getIdTeam());
        stmt.bindLong(2, value.getIdSoccerPlayer());
        stmt.bindLong(3, value.getSort());
        stmt.bindLong(4, value.getType());
        // Slots 5 to 7 repeat the key values, so the key columns are written back unchanged and
        // only sort can differ from the stored row.
        stmt.bindLong(5, value.getIdTeam());
        stmt.bindLong(6, value.getIdSoccerPlayer());
        stmt.bindLong(7, value.getType());
    }
}
