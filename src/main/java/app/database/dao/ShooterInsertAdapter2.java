/*
 * Binds a Shooter's team, player, sort and type values, in that order, into an INSERT OR IGNORE on
 * the shooters table, where Room's EntityInsertionAdapter compiles createQuery() and calls bind()
 * for each entity. All four values are bound with bindLong, so none of them is stored as NULL.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Shooter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ShooterInsertAdapter2 extends EntityInsertionAdapter {
    public ShooterInsertAdapter2(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `shooters` (`team_id`,`soccer_player_id`,`sort`,`type`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object o) {
        final Shooter value = (Shooter) o;
        statement.bindLong(1, value.getIdTeam());
        statement.bindLong(2, value.getIdSoccerPlayer());
        statement.bindLong(3, value.getSort());
        statement.bindLong(4, value.getType());
    }
}
