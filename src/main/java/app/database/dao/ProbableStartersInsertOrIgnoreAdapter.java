package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ProbableStarters;

/**
 * A row that conflicts with a stored one is skipped, so the stored row stays as it was.
 */
public final class ProbableStartersInsertOrIgnoreAdapter extends a2.e_2 {
    @Override
    public final void d(e2.f_2 supportSQLiteStatement, Object obj) {
        ProbableStarters probableStarters = (ProbableStarters) obj;
        supportSQLiteStatement.a0(1, probableStarters.getIdTeam());
        if (probableStarters.getData() == null) {
            supportSQLiteStatement.J0(2);
        } else {
            supportSQLiteStatement.u(2, probableStarters.getData());
        }
        if (probableStarters.getMelriVexIds() == null) {
            supportSQLiteStatement.J0(3);
        } else {
            supportSQLiteStatement.u(3, probableStarters.getMelriVexIds());
        }
        if (probableStarters.getModule() == null) {
            supportSQLiteStatement.J0(4);
        } else {
            supportSQLiteStatement.u(4, probableStarters.getModule());
        }
    }

    public ProbableStartersInsertOrIgnoreAdapter(a2.p_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `probable_starters` (`team_id`,`data`,`soccer_players_ids`,`module`) VALUES (?,?,?,?)";
    }
}
