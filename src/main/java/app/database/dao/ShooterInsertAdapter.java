package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Shooter;

public final class ShooterInsertAdapter extends a2.e_2 {
    public ShooterInsertAdapter(final a2.p_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // A row colliding on a unique key is replaced.
        return "INSERT OR REPLACE INTO `shooters` (`team_id`,`soccer_player_id`,`sort`,`type`) VALUES (?,?,?,?)";
    }

    @Override
    public void d(final e2.f_2 stmt, final Object entity) {
        final Shooter value = (Shooter) entity;
        // All four values are numeric and bound in column order, with no null branch.
        stmt.a0(1, value.getIdTeam());
        stmt.a0(2, value.getIdSoccerPlayer());
        stmt.a0(3, value.getSort());
        stmt.a0(4, value.getType());
    }
}
