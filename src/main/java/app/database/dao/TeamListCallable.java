/*
 * Runs a prepared team query and turns every row of the result into a Team, returning them in
 * cursor order. It reads the same 27 columns in the same way as the single-team callable but loops
 * over all rows, so an empty result gives an empty list rather than null. The database comes from
 * the dao's __db field, and the query is kept for the callable's lifetime until finalize releases
 * it. The cursor is closed in finally after reading.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanrirel.guida.data.local.database.entity.Team;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TeamListCallable implements Callable<List<Team>> {
    /**
     * Query executed afresh on every call; owned here until finalize releases it.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Read only for __db, the database the query runs on.
     */
    public final TeamDaoImpl dao;

    public TeamListCallable(TeamDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<Team> call() throws Exception {
        // Opened before try, so finally only closes a cursor that was actually returned; a failing
        // query throws straight out of call.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Positions are resolved once by name instead of per row; if the query does not select
            // one of these 27 columns, getColumnIndexOrThrow throws and the finally block still
            // closes the cursor.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfIntroTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_title");
            int _cursorIndexOfIntroSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_subtitle");
            int _cursorIndexOfIntroText = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_text");
            int _cursorIndexOfPlayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "play_mode");
            int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_name");
            int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            int _cursorIndexOfNoStar = CursorUtil.getColumnIndexOrThrow(_cursor, "no_star");
            int _cursorIndexOfMantra = CursorUtil.getColumnIndexOrThrow(_cursor, "mantra");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            int _cursorIndexOfGoalsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_scored");
            int _cursorIndexOfGoalsConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_conceded");
            int _cursorIndexOfVictories = CursorUtil.getColumnIndexOrThrow(_cursor, "victories");
            int _cursorIndexOfDraw = CursorUtil.getColumnIndexOrThrow(_cursor, "draw");
            int _cursorIndexOfDefeats = CursorUtil.getColumnIndexOrThrow(_cursor, "defeats");
            int _cursorIndexOfYellowCards = CursorUtil.getColumnIndexOrThrow(_cursor, "yellow_cards");
            int _cursorIndexOfRedCards = CursorUtil.getColumnIndexOrThrow(_cursor, "red_cards");
            int _cursorIndexOfPenalityScored = CursorUtil.getColumnIndexOrThrow(_cursor, "penality_scored");
            int _cursorIndexOfPenalityConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "penality_conceded");
            int _cursorIndexOfColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "color_1");
            int _cursorIndexOfColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "color_2");
            int _cursorIndexOfStadium = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium");
            int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
            int _cursorIndexOfFoundation = CursorUtil.getColumnIndexOrThrow(_cursor, "foundation");
            // Presizing to getCount avoids growing the list while rows are added; with no rows the
            // list stays empty and is returned as it is.
            List<Team> _result = new ArrayList(_cursor.getCount());
            // A cursor starts before its first row, so the first moveToNext lands on row one and
            // the loop ends after the last; each pass builds one Team from the current row.
            while (_cursor.moveToNext()) {
                String _tmpColor2;
                // Primitive columns such as id and the counts below are read without an isNull
                // check, since long and int cannot hold null.
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                // Text columns become Java null when the stored value is SQL NULL, so any of the
                // Team's string fields may be null.
                String _tmpIntroTitle = _cursor.isNull(_cursorIndexOfIntroTitle) ? null : _cursor.getString(_cursorIndexOfIntroTitle);
                String _tmpIntroSubtitle = _cursor.isNull(_cursorIndexOfIntroSubtitle) ? null : _cursor.getString(_cursorIndexOfIntroSubtitle);
                String _tmpIntroText = _cursor.isNull(_cursorIndexOfIntroText) ? null : _cursor.getString(_cursorIndexOfIntroText);
                String _tmpPlayMode = _cursor.isNull(_cursorIndexOfPlayMode) ? null : _cursor.getString(_cursorIndexOfPlayMode);
                String _tmpCoachName = _cursor.isNull(_cursorIndexOfCoachName) ? null : _cursor.getString(_cursorIndexOfCoachName);
                String _tmpStar = _cursor.isNull(_cursorIndexOfStar) ? null : _cursor.getString(_cursorIndexOfStar);
                String _tmpNoStar = _cursor.isNull(_cursorIndexOfNoStar) ? null : _cursor.getString(_cursorIndexOfNoStar);
                String _tmpMantra = _cursor.isNull(_cursorIndexOfMantra) ? null : _cursor.getString(_cursorIndexOfMantra);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String _tmpLogo = _cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo);
                // The eleven counts from position to penality_conceded are read as int in the
                // order the constructor expects them.
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                int _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
                int _tmpGoalsScored = _cursor.getInt(_cursorIndexOfGoalsScored);
                int _tmpGoalsConceded = _cursor.getInt(_cursorIndexOfGoalsConceded);
                int _tmpVictories = _cursor.getInt(_cursorIndexOfVictories);
                int _tmpDraw = _cursor.getInt(_cursorIndexOfDraw);
                int _tmpDefeats = _cursor.getInt(_cursorIndexOfDefeats);
                int _tmpYellowCards = _cursor.getInt(_cursorIndexOfYellowCards);
                int _tmpRedCards = _cursor.getInt(_cursorIndexOfRedCards);
                int _tmpPenalityScored = _cursor.getInt(_cursorIndexOfPenalityScored);
                int _tmpPenalityConceded = _cursor.getInt(_cursorIndexOfPenalityConceded);
                String _tmpColor1 = _cursor.isNull(_cursorIndexOfColor1) ? null : _cursor.getString(_cursorIndexOfColor1);
                // color_2 gets the same null check as the other text columns, written as an
                // if-else instead of a conditional expression.
                if (_cursor.isNull(_cursorIndexOfColor2)) {
                    _tmpColor2 = null;
                } else {
                    _tmpColor2 = _cursor.getString(_cursorIndexOfColor2);
                }
                String _tmpStadium = _cursor.isNull(_cursorIndexOfStadium) ? null : _cursor.getString(_cursorIndexOfStadium);
                // capacity and foundation are read as text, so the Team receives them as strings,
                // not numbers.
                String _tmpCapacity = _cursor.isNull(_cursorIndexOfCapacity) ? null : _cursor.getString(_cursorIndexOfCapacity);
                String _tmpFoundation = _cursor.isNull(_cursorIndexOfFoundation) ? null : _cursor.getString(_cursorIndexOfFoundation);
                // Constructor arguments must stay in this order: id, ten text fields, eleven
                // counts, then the colors, stadium, capacity and foundation. Many neighbouring
                // arguments share a type, so a swap would still compile and store values in the
                // wrong fields.
                Team item = new Team(_tmpId, _tmpIntroTitle, _tmpIntroSubtitle, _tmpIntroText, _tmpPlayMode, _tmpCoachName, _tmpStar, _tmpNoStar, _tmpMantra, _tmpName, _tmpLogo, _tmpPosition, _tmpPoints, _tmpGoalsScored, _tmpGoalsConceded, _tmpVictories, _tmpDraw, _tmpDefeats, _tmpYellowCards, _tmpRedCards, _tmpPenalityScored, _tmpPenalityConceded, _tmpColor1, _tmpColor2, _tmpStadium, _tmpCapacity, _tmpFoundation);
                _result.add(item);
            }
            // Rows appear in the order the query returns them; this method adds no sorting.
            return _result;
        } finally {
            // Runs on return and on any exception from reading, so the cursor does not outlive the
            // call.
            _cursor.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
