package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Shooter;

/**
 * OR IGNORE: a shooter that conflicts with an existing key is skipped, and the stored row is kept.
 */
public final class ShooterInsertAdapter2 extends a2.e_2 {
    public ShooterInsertAdapter2(a2.p_2 database) {
        super(database);
    }

    @Override
    public String b() {
        return "INSERT OR IGNORE INTO `shooters` (`team_id`,`soccer_player_id`,`sort`,`type`) VALUES (?,?,?,?)";
    }

    @Override
    public void d(final e2.f_2 statement, final Object o) {
        // All four positions are bound through a0, with no null check.
        final Shooter value = (Shooter) o;
        statement.a0(1, value.getIdTeam());
        statement.a0(2, value.getIdSoccerPlayer());
        statement.a0(3, value.getSort());
        statement.a0(4, value.getType());
    }
}
