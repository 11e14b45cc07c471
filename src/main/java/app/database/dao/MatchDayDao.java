/*
 * Exposes the rows of view_match_day, ordered by day ascending, as LiveData. Room's invalidation
 * tracker re-runs the query whenever that name is reported as changed.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lanrirel.guida.data.local.database.AppDatabase;
import androidx.lifecycle.LiveData;

public final class MatchDayDao implements LiveDataProvider {
    public final RoomDatabase database;

    public MatchDayDao(AppDatabase appDatabase) {
        this.database = appDatabase;
    }

    @Override
    public LiveData observeAll() {
        // The query has no bound arguments. It is released in MatchDayListCallable.finalize, not
        // here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM view_match_day ORDER BY day ASC", 0);
        // false asks Room to run each query outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"view_match_day"}, false, new MatchDayListCallable(this, query));
    }
}
