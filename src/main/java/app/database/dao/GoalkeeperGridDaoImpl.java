/*
 * Builds two observable queries: the whole goalkeeper grid view ordered by crossing, and the
 * shooters view for one team ordered by sort. Each method acquires a query, binds any argument,
 * and hands the query together with this object to a callable. The invalidation tracker reruns
 * that callable to refresh the returned LiveData.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class GoalkeeperGridDaoImpl implements ObservableTable, ObservableById {

    public final RoomDatabase __db;

    public GoalkeeperGridDaoImpl(AppDatabase mDb) {
        this.__db = mDb;
    }

    @Override
    public LiveData observe() {
        final String _sql = "SELECT * FROM view_goalkeepers_grid ORDER BY crossing ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData reruns the callable when view_goalkeepers_grid is invalidated, and false
        // means the callable is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"view_goalkeepers_grid"}, false, new GoalkeepersGridListCallable(this,_statement));
    }

    @Override
    public LiveData observeById(long idTeam) {
        final String _sql = "SELECT * FROM view_shooters WHERE team_id=? ORDER BY sort ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // idTeam fills the only placeholder, team_id, at the 1-based index 1.
        _statement.bindLong(_argIndex, idTeam);
        return __db.getInvalidationTracker().createLiveData(new String[]{"view_shooters"}, false, new ShooterListCallable(this,_statement));
    }
}
