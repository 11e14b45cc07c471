package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.MatchDay;

public final class MatchDayInsertAdapter extends a2.e_2 {
    public MatchDayInsertAdapter(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // Eight columns. An existing row with the same key is replaced.
        return "INSERT OR REPLACE INTO `match_days` (`id`,`date`,`goal_team_a`,`goal_team_b`,`day`,`id_team_a`,`id_team_b`,`segno`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(e2.f_2 stmt, Object o) {
        MatchDay value = (MatchDay) o;
        stmt.a0(1, value.getId());
        if (value.getDate() == null) {
            stmt.J0(2);
        } else {
            stmt.u(2, value.getDate());
        }
        stmt.a0(3, value.getGoalTeamA());
        stmt.a0(4, value.getGoalTeamB());
        stmt.a0(5, value.getDay());
        stmt.a0(6, value.getIdTeamA());
        stmt.a0(7, value.getIdTeamB());
        if (value.getSegno() == null) {
            stmt.J0(8);
        } else {
            stmt.u(8, value.getSegno());
        }
    }
}
