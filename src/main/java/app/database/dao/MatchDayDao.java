package app.database.dao;

import androidx.room.f_2;

import app.db.RoomDatabase;
import app.db.RoomSQLiteQuery;

import com.lanrirel.guida.data.local.database.AppDatabase;

public final class MatchDayDao implements MatchDayDao_Impl {
    public final RoomDatabase database;

    public MatchDayDao(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    @Override
    public f_2 observeAll() {
        // The query takes no arguments. The live data reruns it whenever view_match_day is
        // invalidated, ordered by day ascending.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM view_match_day ORDER BY day ASC");
        return this.database.invalidationTracker.createLiveData(new String[]{"view_match_day"}, false, new MatchDayListCallable(this, query));
    }
}
