package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Transfer;

public final class TransferInsertAdapter extends a2.e_2 {
    public TransferInsertAdapter(a2.p_2 __db) {
        super(__db);
    }

    @Override
    public final String b() {
        // Eight columns. On a key conflict, REPLACE drops the old transfer row and inserts this
        // one.
        return "INSERT OR REPLACE INTO `transfers` (`soccer_player_id`,`team_id`,`team`,`data`,`fg_file_id`,`modo`,`name`,`old_team`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(e2.f_2 stmt, Object o) {
        Transfer value = (Transfer) o;
        stmt.a0(1, value.getIdSoccerPlayer());
        stmt.a0(2, value.getIdTeam());
        if (value.getTeam() == null) {
            stmt.J0(3);
        } else {
            stmt.u(3, value.getTeam());
        }
        if (value.getData() == null) {
            stmt.J0(4);
        } else {
            stmt.u(4, value.getData());
        }
        stmt.a0(5, value.getIdFGFile());
        if (value.getModo() == null) {
            stmt.J0(6);
        } else {
            stmt.u(6, value.getModo());
        }
        if (value.getName() == null) {
            stmt.J0(7);
        } else {
            stmt.u(7, value.getName());
        }
        if (value.getOldTeam() == null) {
            stmt.J0(8);
        } else {
            stmt.u(8, value.getOldTeam());
        }
    }
}
