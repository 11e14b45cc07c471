/*
 * Runs a prepared team query and turns at most its first row into a Team, returning null when the
 * result is empty. The owning dao supplies the database through its __db field. The query is held
 * for the callable's lifetime, so each invocation of call runs it again, and it is handed back
 * through release only when the callable is finalized. Column positions are looked up by name
 * first, then the first row is read, and once the cursor is open it is closed whether call returns
 * or throws.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.lanrirel.guida.data.local.database.entity.Team;

import java.util.concurrent.Callable;

public final class FirstTeamCallable implements Callable<Team> {
    /**
     * Query executed on every call; it stays owned by this callable until finalize releases it.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Used only for its __db field, the database the query runs against.
     */
    public final TeamDaoImpl dao;

    public FirstTeamCallable(TeamDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Team call() throws Exception {
        // The cursor is opened before the try, so finally never has to close a cursor that does
        // not exist; if the query itself fails, the exception propagates with nothing to close.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Each column position is resolved once by name, and getColumnIndexOrThrow throws when
            // the result lacks a column. A query that does not select all 27 team columns
            // therefore fails here rather than while building the Team, and because this is inside
            // try the cursor is still closed.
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
            // Stays null unless a first row exists, which is what call returns for an empty
            // result.
            Team _result = null;
            // The string temporaries are declared outside the branch but assigned only inside it,
            // where each one gets a value before the constructor reads it.
            String _tmpIntroTitle;
            String _tmpIntroSubtitle;
            String _tmpIntroText;
            String _tmpPlayMode;
            String _tmpCoachName;
            String _tmpStar;
            String _tmpNoStar;
            String _tmpMantra;
            String _tmpName;
            String _tmpLogo;
            String _tmpColor1;
            String _tmpColor2;
            String _tmpStadium;
            String _tmpCapacity;
            String _tmpFoundation;
            // moveToFirst returns false on an empty cursor; any rows after the first are never
            // read.
            if (_cursor.moveToFirst()) {
                // The id is a primitive long, so it is read without an isNull check.
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                // Each text column is checked for SQL NULL first so that a missing value becomes a
                // Java null; the same check repeats for every string column below.
                if (_cursor.isNull(_cursorIndexOfIntroTitle)) {
                    _tmpIntroTitle = null;
                } else {
                    _tmpIntroTitle = _cursor.getString(_cursorIndexOfIntroTitle);
                }
                if (_cursor.isNull(_cursorIndexOfIntroSubtitle)) {
                    _tmpIntroSubtitle = null;
                } else {
                    _tmpIntroSubtitle = _cursor.getString(_cursorIndexOfIntroSubtitle);
                }
                if (_cursor.isNull(_cursorIndexOfIntroText)) {
                    _tmpIntroText = null;
                } else {
                    _tmpIntroText = _cursor.getString(_cursorIndexOfIntroText);
                }
                if (_cursor.isNull(_cursorIndexOfPlayMode)) {
                    _tmpPlayMode = null;
                } else {
                    _tmpPlayMode = _cursor.getString(_cursorIndexOfPlayMode);
                }
                if (_cursor.isNull(_cursorIndexOfCoachName)) {
                    _tmpCoachName = null;
                } else {
                    _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
                }
                if (_cursor.isNull(_cursorIndexOfStar)) {
                    _tmpStar = null;
                } else {
                    _tmpStar = _cursor.getString(_cursorIndexOfStar);
                }
                if (_cursor.isNull(_cursorIndexOfNoStar)) {
                    _tmpNoStar = null;
                } else {
                    _tmpNoStar = _cursor.getString(_cursorIndexOfNoStar);
                }
                if (_cursor.isNull(_cursorIndexOfMantra)) {
                    _tmpMantra = null;
                } else {
                    _tmpMantra = _cursor.getString(_cursorIndexOfMantra);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfLogo)) {
                    _tmpLogo = null;
                } else {
                    _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                }
                // The eleven figures from position to penality_conceded are read as int with no
                // isNull check, because an int cannot hold null.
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
                if (_cursor.isNull(_cursorIndexOfColor1)) {
                    _tmpColor1 = null;
                } else {
                    _tmpColor1 = _cursor.getString(_cursorIndexOfColor1);
                }
                if (_cursor.isNull(_cursorIndexOfColor2)) {
                    _tmpColor2 = null;
                } else {
                    _tmpColor2 = _cursor.getString(_cursorIndexOfColor2);
                }
                if (_cursor.isNull(_cursorIndexOfStadium)) {
                    _tmpStadium = null;
                } else {
                    _tmpStadium = _cursor.getString(_cursorIndexOfStadium);
                }
                // capacity is read as text, like foundation, so the Team gets these values as
                // strings.
                if (_cursor.isNull(_cursorIndexOfCapacity)) {
                    _tmpCapacity = null;
                } else {
                    _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
                }
                if (_cursor.isNull(_cursorIndexOfFoundation)) {
                    _tmpFoundation = null;
                } else {
                    _tmpFoundation = _cursor.getString(_cursorIndexOfFoundation);
                }
                // Arguments follow the Team constructor's order, which matches the column order
                // above: id, the ten text fields, the eleven counts, then the two colors, stadium,
                // capacity and foundation. Swapping two arguments of the same type would still
                // compile and put values into the wrong fields.
                Team _result2 = new Team(_tmpId, _tmpIntroTitle, _tmpIntroSubtitle, _tmpIntroText, _tmpPlayMode, _tmpCoachName, _tmpStar, _tmpNoStar, _tmpMantra, _tmpName, _tmpLogo, _tmpPosition, _tmpPoints, _tmpGoalsScored, _tmpGoalsConceded, _tmpVictories, _tmpDraw, _tmpDefeats, _tmpYellowCards, _tmpRedCards, _tmpPenalityScored, _tmpPenalityConceded, _tmpColor1, _tmpColor2, _tmpStadium, _tmpCapacity, _tmpFoundation);
                _result = _result2;
            }
            // Null here means the query matched no row.
            return _result;
        } finally {
            // This runs on the normal return and on any exception from reading, so the cursor is
            // not left open.
            _cursor.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
