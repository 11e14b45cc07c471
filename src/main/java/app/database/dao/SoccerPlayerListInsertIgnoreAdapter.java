package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList;

public final class SoccerPlayerListInsertIgnoreAdapter extends a2.e_2 {
    public SoccerPlayerListInsertIgnoreAdapter(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // OR IGNORE keeps the existing row when the key already exists, and the new values are
        // dropped.
        return "INSERT OR IGNORE INTO `soccer_players_lists` (`id`,`user_id`,`name`,`priority`,`created_at`,`is_imported`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void d(e2.f_2 stmt, Object o) {
        SoccerPlayerList value = (SoccerPlayerList) o;
        stmt.a0(1, value.getId());
        stmt.a0(2, value.getUserId());
        if (value.getName() == null) {
            stmt.J0(3);
        } else {
            stmt.u(3, value.getName());
        }
        stmt.a0(4, value.getPriority());
        stmt.a0(5, value.getCreated_at());
        final int _tmp;
        _tmp = value.isImported() ? 1 : 0;
        stmt.a0(6, _tmp);
    }
}
