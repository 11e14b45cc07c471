package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList;

public final class SoccerPlayerListDeleteAdapter extends a2.d_2<SoccerPlayerList> {
    public SoccerPlayerListDeleteAdapter(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        return "DELETE FROM `soccer_players_lists` WHERE `id` = ?";
    }
}
