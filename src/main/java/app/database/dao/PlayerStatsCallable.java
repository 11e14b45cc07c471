/*
 * Runs a prepared aggregate query for SoccerPlayerDaoImpl and turns its first result row into a
 * FilterMinMaxValue. It returns null when the query yields no row. The bound statement is held for
 * the callable's lifetime, so repeated call() runs reuse it until finalize releases it.
 */
package app.database.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import filter.FilterMinMaxValue;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class PlayerStatsCallable implements Callable {
    public final SoccerPlayerDaoImpl dao;

    public final RoomSQLiteQuery _statement;

    public PlayerStatsCallable(SoccerPlayerDaoImpl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public Object call() throws Exception {
        final Cursor _cursor = DBUtil.query(this.dao.database, _statement, false);
        final FilterMinMaxValue _result;
        try {
            // moveToFirst is false only for an empty result, and any rows after the first are
            // ignored. Columns 0 to 3 and 6 to 7 are read as int, 4 and 5 as float, and 8 and 9 as
            // long, so the query's select list must match these positions.
            if (_cursor.moveToFirst()) {
                // the single result row is read by column position
                _result = new FilterMinMaxValue(_cursor.getInt(0), _cursor.getInt(1), _cursor.getInt(2), _cursor.getInt(3), _cursor.getFloat(4), _cursor.getFloat(5), _cursor.getInt(6), _cursor.getInt(7), _cursor.getLong(8), _cursor.getLong(9));
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
        }
        return _result;
    }

    @Override
    public void finalize() {
        _statement.release();
    }
}
