package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Shooter;

public final class ShooterUpdateAdapter extends a2.d_2<Shooter> {
    public ShooterUpdateAdapter(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // Four SET values, then the three-column key team_id, soccer_player_id, type: seven
        // parameters in total.
        return "UPDATE OR IGNORE `shooters` SET `team_id` = ?,`soccer_player_id` = ?,`sort` = ?,`type` = ? WHERE `team_id` = ? AND `soccer_player_id` = ? AND `type` = ?";
    }
}
