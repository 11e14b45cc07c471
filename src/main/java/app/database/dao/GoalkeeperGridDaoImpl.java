package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;

public final class GoalkeeperGridDaoImpl implements ObservableTable, ObservableById {

    public final a2.p_2 __db;

    public GoalkeeperGridDaoImpl(AppDatabase mDb) {
        this.__db = mDb;
    }

    @Override
    public androidx.room.f_2 observe() {
        // Ordered ascending by crossing; the query takes no parameters, hence the 0.
        final String _sql = "SELECT * FROM view_goalkeepers_grid ORDER BY crossing ASC";
        final a2.r_2 _statement = a2.r_2.c(0, _sql);
        return __db.e.b(new String[]{"view_goalkeepers_grid"}, false, new GoalkeepersGridListCallable(this,_statement));
    }

    @Override
    public androidx.room.f_2 observeById(long idTeam) {
        // One placeholder for team_id, bound at index 1. Rows come back in ascending sort order.
        final String _sql = "SELECT * FROM view_shooters WHERE team_id=? ORDER BY sort ASC";
        final a2.r_2 _statement = a2.r_2.c(1, _sql);
        int _argIndex = 1;
        _statement.a0(_argIndex, idTeam);
        return __db.e.b(new String[]{"view_shooters"}, false, new ShooterListCallable(this,_statement));
    }
}
