/*
 * Inserts Shooter entities into the shooters table, replacing any row whose unique key collides.
 * bind maps the team, player, sort and type getters to placeholders 1 to 4 in column order.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Shooter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShooterInsertAdapter extends EntityInsertionAdapter {
    public ShooterInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `shooters` (`team_id`,`soccer_player_id`,`sort`,`type`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final Object entity) {
        // All four values are bound as integers with no null branch, so this adapter never writes
        // SQL NULL.
        final Shooter value = (Shooter) entity;
        stmt.bindLong(1, value.getIdTeam());
        stmt.bindLong(2, value.getIdSoccerPlayer());
        stmt.bindLong(3, value.getSort());
        stmt.bindLong(4, value.getType());
    }
}
