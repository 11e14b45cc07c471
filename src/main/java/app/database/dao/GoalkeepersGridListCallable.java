/*
 * Runs a prepared query and turns every row into a GoalkeepersGridView. Each view joins a
 * GoalkeepersGrid, built from the two team ids and the crossing value, with the teams' names and
 * logos and the portieri_a and portieri_b texts. The dao supplies the database through __db, and
 * the query is kept until finalize releases it. The cursor is closed in finally after the rows are
 * read.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid;

import guide.view.GoalkeepersGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GoalkeepersGridListCallable implements Callable<List<GoalkeepersGridView>> {
    public final RoomSQLiteQuery statement;
    public final GoalkeeperGridDaoImpl dao;

    public GoalkeepersGridListCallable(GoalkeeperGridDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<GoalkeepersGridView> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Column positions are resolved once by name before the loop; a result missing any of
            // the nine columns throws here, still inside try, so the cursor is closed.
            int _cursorIndexOfTeamAId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_a_id");
            int _cursorIndexOfTeamBId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_b_id");
            int _cursorIndexOfCrossing = CursorUtil.getColumnIndexOrThrow(_cursor, "crossing");
            int _cursorIndexOfTeamA = CursorUtil.getColumnIndexOrThrow(_cursor, "team_a");
            int _cursorIndexOfLogoA = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_a");
            int _cursorIndexOfTeamB = CursorUtil.getColumnIndexOrThrow(_cursor, "team_b");
            int _cursorIndexOfLogoB = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_b");
            int _cursorIndexOfHomeStartersGoalkeeperName = CursorUtil.getColumnIndexOrThrow(_cursor, "portieri_a");
            int _cursorIndexOfAwayStartersGoalkeeperName = CursorUtil.getColumnIndexOrThrow(_cursor, "portieri_b");
            // The list is sized to the row count up front; no rows gives an empty list, never
            // null.
            List<GoalkeepersGridView> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpAwayStartersGoalkeeperName;
                String _tmpTeamA = _cursor.isNull(_cursorIndexOfTeamA) ? null : _cursor.getString(_cursorIndexOfTeamA);
                String _tmpLogoA = _cursor.isNull(_cursorIndexOfLogoA) ? null : _cursor.getString(_cursorIndexOfLogoA);
                String _tmpTeamB = _cursor.isNull(_cursorIndexOfTeamB) ? null : _cursor.getString(_cursorIndexOfTeamB);
                String _tmpLogoB = _cursor.isNull(_cursorIndexOfLogoB) ? null : _cursor.getString(_cursorIndexOfLogoB);
                // portieri_a feeds the home goalkeeper text and portieri_b, read just below, the
                // away one; both may be null.
                String _tmpHomeStartersGoalkeeperName = _cursor.isNull(_cursorIndexOfHomeStartersGoalkeeperName) ? null : _cursor.getString(_cursorIndexOfHomeStartersGoalkeeperName);
                if (_cursor.isNull(_cursorIndexOfAwayStartersGoalkeeperName)) {
                    _tmpAwayStartersGoalkeeperName = null;
                } else {
                    _tmpAwayStartersGoalkeeperName = _cursor.getString(_cursorIndexOfAwayStartersGoalkeeperName);
                }
                // The ids and crossing are primitives, read without an isNull check and passed
                // straight to the grid's constructor.
                GoalkeepersGrid _tmp = new GoalkeepersGrid(_cursor.getLong(_cursorIndexOfTeamAId), _cursor.getLong(_cursorIndexOfTeamBId), _cursor.getInt(_cursorIndexOfCrossing));
                // The argument order differs from the read order: both team names come before both
                // logos, so team_a, team_b, logo_a, logo_b must stay in that order here.
                GoalkeepersGridView item = new GoalkeepersGridView(_tmp, _tmpTeamA, _tmpTeamB, _tmpLogoA, _tmpLogoB, _tmpHomeStartersGoalkeeperName, _tmpAwayStartersGoalkeeperName);
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
