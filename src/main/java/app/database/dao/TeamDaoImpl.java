/*
 * Reads and writes the teams table through a bulk insert, a full delete, a sorted list read, a
 * read of the first team by name, and two LiveData queries that refresh when teams changes. The
 * insert goes through the insertion adapter and the delete through the shared clear statement. The
 * blocking methods check that they run off the main thread, and both writes are wrapped in a
 * transaction. The two blocking reads map each cursor row to a Team by looking up 27 columns by
 * name and passing them to the constructor in a fixed order. Both reads release their query in a
 * finally block after closing the cursor.
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.Team;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TeamDaoImpl implements TeamDao {
    /**
     * Database that every method runs against; the LiveData methods also use its invalidation
     * tracker.
     */
    public final RoomDatabase __db;
    /**
     * Adapter that insertAll hands the whole list to.
     */
    public final TeamInsertReplaceAdapter __insertionAdapterOfTeam;
    /**
     * Shared statement behind deleteAll(). Each call takes it with acquire() and hands it back with
     * release() in a finally block, so the next call can take it again.
     */
    public final DeleteTeamsQuery __preparedStmtOfClear;

    /**
     * Each statement helper is built once here and reused by every later call.
     */
    public TeamDaoImpl(AppDatabase __db) {
        this.__db = __db;
        // Built on the same database as the transactions opened below, so its inserts run inside
        // them.
        this.__insertionAdapterOfTeam = new TeamInsertReplaceAdapter(__db);
        new TeamInsertIgnoreAdapter(__db);
        new TeamDeleteAdapter(__db);
        new TeamUpdateAdapter(__db);
        new TeamUpdateIgnoreAdapter(__db);
        this.__preparedStmtOfClear = new DeleteTeamsQuery(__db);
    }

    @Override
    public void insertAll(final List<Team> teams) {
        // Fails fast on the main thread, unless the database allows main-thread queries, before
        // any transaction is opened.
        __db.assertNotMainThread();
        // The whole list goes in as one transaction. If inserting any team throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the teams already
        // written, so a failure at the third of five teams leaves none of the five.
        __db.beginTransaction();
        try {
            // An empty list inserts nothing and still commits an empty transaction.
            __insertionAdapterOfTeam.insert(teams);
            // Reached only when every team has been inserted; it marks the transaction for commit
            // at endTransaction.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, so the transaction is always closed and the
            // database is not left holding it.
            __db.endTransaction();
        }
    }

    // Runs the shared statement inside a transaction and returns the affected row count.
    @Override
    public int deleteAll() {
        __db.assertNotMainThread();
        // Taken before the outer try and returned in the outer finally, so the statement goes back
        // even when executeUpdateDelete(), setTransactionSuccessful() or endTransaction() throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
            __db.beginTransaction();
            try {
                // The result is held in a local before setTransactionSuccessful() runs. If
                // setTransactionSuccessful() throws, the return is skipped and the inner finally
                // still runs endTransaction().
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Handing the statement back lets the next deleteAll reuse it instead of compiling a
            // new one.
            __preparedStmtOfClear.release(_stmt);
        }
    }

    @Override
    public ArrayList<Team> getAll() {
        // LOWER(name) sorts without regard to case: alpha, Beta and gamma come out in that order.
        // Under the default binary collation, sorting on name alone would put Beta first, because
        // upper-case letters sort before lower-case ones. A NULL name stays NULL and sorts ahead
        // of all the others.
        final String _sql = "SELECT * FROM teams ORDER BY LOWER(name) ";
        // There are no placeholders, so the query is acquired with an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        // Runs the query on the calling thread; the cursor is read in full below and closed in the
        // finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Each column index is looked up once by name before the loop and reused for every
            // row; a column missing from teams makes the lookup throw before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIntroTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_title");
            final int _cursorIndexOfIntroSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_subtitle");
            final int _cursorIndexOfIntroText = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_text");
            final int _cursorIndexOfPlayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "play_mode");
            final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_name");
            final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            final int _cursorIndexOfNoStar = CursorUtil.getColumnIndexOrThrow(_cursor, "no_star");
            final int _cursorIndexOfMantra = CursorUtil.getColumnIndexOrThrow(_cursor, "mantra");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            final int _cursorIndexOfGoalsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_scored");
            final int _cursorIndexOfGoalsConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_conceded");
            final int _cursorIndexOfVictories = CursorUtil.getColumnIndexOrThrow(_cursor, "victories");
            final int _cursorIndexOfDraw = CursorUtil.getColumnIndexOrThrow(_cursor, "draw");
            final int _cursorIndexOfDefeats = CursorUtil.getColumnIndexOrThrow(_cursor, "defeats");
            final int _cursorIndexOfYellowCards = CursorUtil.getColumnIndexOrThrow(_cursor, "yellow_cards");
            final int _cursorIndexOfRedCards = CursorUtil.getColumnIndexOrThrow(_cursor, "red_cards");
            // The columns are spelled penality_scored and penality_conceded, and the lookup must
            // use these exact names.
            final int _cursorIndexOfPenalityScored = CursorUtil.getColumnIndexOrThrow(_cursor, "penality_scored");
            final int _cursorIndexOfPenalityConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "penality_conceded");
            final int _cursorIndexOfColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "color_1");
            final int _cursorIndexOfColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "color_2");
            final int _cursorIndexOfStadium = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium");
            final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
            final int _cursorIndexOfFoundation = CursorUtil.getColumnIndexOrThrow(_cursor, "foundation");
            // Sized from the row count, so adding each team never grows the list; with 20 rows the
            // list starts with room for exactly 20. An empty table gives an empty list, never
            // null.
            final ArrayList<Team> _result = new ArrayList<Team>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and stops
            // after the last.
            while (_cursor.moveToNext()) {
                final Team _item;
                final long _tmpId;
                // The id is read as a long with no null check.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpIntroTitle;
                // Text columns are read through a null check, so a NULL stays null in the Team;
                // the same pattern repeats for every string field.
                if (_cursor.isNull(_cursorIndexOfIntroTitle)) {
                    _tmpIntroTitle = null;
                } else {
                    _tmpIntroTitle = _cursor.getString(_cursorIndexOfIntroTitle);
                }
                final String _tmpIntroSubtitle;
                if (_cursor.isNull(_cursorIndexOfIntroSubtitle)) {
                    _tmpIntroSubtitle = null;
                } else {
                    _tmpIntroSubtitle = _cursor.getString(_cursorIndexOfIntroSubtitle);
                }
                final String _tmpIntroText;
                if (_cursor.isNull(_cursorIndexOfIntroText)) {
                    _tmpIntroText = null;
                } else {
                    _tmpIntroText = _cursor.getString(_cursorIndexOfIntroText);
                }
                final String _tmpPlayMode;
                if (_cursor.isNull(_cursorIndexOfPlayMode)) {
                    _tmpPlayMode = null;
                } else {
                    _tmpPlayMode = _cursor.getString(_cursorIndexOfPlayMode);
                }
                final String _tmpCoachName;
                if (_cursor.isNull(_cursorIndexOfCoachName)) {
                    _tmpCoachName = null;
                } else {
                    _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
                }
                final String _tmpStar;
                if (_cursor.isNull(_cursorIndexOfStar)) {
                    _tmpStar = null;
                } else {
                    _tmpStar = _cursor.getString(_cursorIndexOfStar);
                }
                final String _tmpNoStar;
                if (_cursor.isNull(_cursorIndexOfNoStar)) {
                    _tmpNoStar = null;
                } else {
                    _tmpNoStar = _cursor.getString(_cursorIndexOfNoStar);
                }
                final String _tmpMantra;
                if (_cursor.isNull(_cursorIndexOfMantra)) {
                    _tmpMantra = null;
                } else {
                    _tmpMantra = _cursor.getString(_cursorIndexOfMantra);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfLogo)) {
                    _tmpLogo = null;
                } else {
                    _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                }
                // Standings fields are read with getInt and no null check, since the Team
                // constructor receives them as int values.
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final int _tmpPoints;
                _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
                final int _tmpGoalsScored;
                _tmpGoalsScored = _cursor.getInt(_cursorIndexOfGoalsScored);
                final int _tmpGoalsConceded;
                _tmpGoalsConceded = _cursor.getInt(_cursorIndexOfGoalsConceded);
                final int _tmpVictories;
                _tmpVictories = _cursor.getInt(_cursorIndexOfVictories);
                final int _tmpDraw;
                _tmpDraw = _cursor.getInt(_cursorIndexOfDraw);
                final int _tmpDefeats;
                _tmpDefeats = _cursor.getInt(_cursorIndexOfDefeats);
                final int _tmpYellowCards;
                _tmpYellowCards = _cursor.getInt(_cursorIndexOfYellowCards);
                final int _tmpRedCards;
                _tmpRedCards = _cursor.getInt(_cursorIndexOfRedCards);
                final int _tmpPenalityScored;
                _tmpPenalityScored = _cursor.getInt(_cursorIndexOfPenalityScored);
                final int _tmpPenalityConceded;
                _tmpPenalityConceded = _cursor.getInt(_cursorIndexOfPenalityConceded);
                // Colors, stadium, capacity and foundation are text columns and use the null check
                // again; capacity is kept as a string, not a number.
                final String _tmpColor1;
                if (_cursor.isNull(_cursorIndexOfColor1)) {
                    _tmpColor1 = null;
                } else {
                    _tmpColor1 = _cursor.getString(_cursorIndexOfColor1);
                }
                final String _tmpColor2;
                if (_cursor.isNull(_cursorIndexOfColor2)) {
                    _tmpColor2 = null;
                } else {
                    _tmpColor2 = _cursor.getString(_cursorIndexOfColor2);
                }
                final String _tmpStadium;
                if (_cursor.isNull(_cursorIndexOfStadium)) {
                    _tmpStadium = null;
                } else {
                    _tmpStadium = _cursor.getString(_cursorIndexOfStadium);
                }
                final String _tmpCapacity;
                if (_cursor.isNull(_cursorIndexOfCapacity)) {
                    _tmpCapacity = null;
                } else {
                    _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
                }
                final String _tmpFoundation;
                if (_cursor.isNull(_cursorIndexOfFoundation)) {
                    _tmpFoundation = null;
                } else {
                    _tmpFoundation = _cursor.getString(_cursorIndexOfFoundation);
                }
                // The arguments must keep this exact order, which follows the Team constructor;
                // two swapped String fields would still compile but end up in the wrong
                // properties.
                _item = new Team(_tmpId,_tmpIntroTitle,_tmpIntroSubtitle,_tmpIntroText,_tmpPlayMode,_tmpCoachName,_tmpStar,_tmpNoStar,_tmpMantra,_tmpName,_tmpLogo,_tmpPosition,_tmpPoints,_tmpGoalsScored,_tmpGoalsConceded,_tmpVictories,_tmpDraw,_tmpDefeats,_tmpYellowCards,_tmpRedCards,_tmpPenalityScored,_tmpPenalityConceded,_tmpColor1,_tmpColor2,_tmpStadium,_tmpCapacity,_tmpFoundation);
                _result.add(_item);
            }
            // The list is fully built before the finally block runs, so it stays valid after the
            // cursor closes.
            return _result;
        } finally {
            // Closed in finally, so a failure while mapping any row still releases the cursor
            // before release() runs on the statement.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData observeAll() {
        // Same query and ordering as getAll, but the LiveData reruns the callable whenever the
        // teams table is invalidated.
        final String _sql = "SELECT * FROM teams ORDER BY LOWER(name) ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query is handed to the callable instead of being released here, since every rerun
        // needs it.
        return __db.getInvalidationTracker().createLiveData(new String[]{"teams"}, false, new TeamListCallable(this, _statement));
    }

    @Override
    public Team getTeam() {
        // LIMIT 1 returns only the team that would come first in getAll, for example alpha among
        // alpha, Beta and gamma.
        final String _sql = "SELECT * FROM teams ORDER BY LOWER(name) LIMIT 1";
        // The query has no placeholders, so nothing is bound before it runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        // Runs at once on the calling thread, and because of LIMIT 1 the cursor holds at most one
        // row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are resolved by name even for a single row; a missing column throws
            // before the row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIntroTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_title");
            final int _cursorIndexOfIntroSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_subtitle");
            final int _cursorIndexOfIntroText = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_text");
            final int _cursorIndexOfPlayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "play_mode");
            final int _cursorIndexOfCoachName = CursorUtil.getColumnIndexOrThrow(_cursor, "coach_name");
            final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
            final int _cursorIndexOfNoStar = CursorUtil.getColumnIndexOrThrow(_cursor, "no_star");
            final int _cursorIndexOfMantra = CursorUtil.getColumnIndexOrThrow(_cursor, "mantra");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            final int _cursorIndexOfGoalsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_scored");
            final int _cursorIndexOfGoalsConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_conceded");
            final int _cursorIndexOfVictories = CursorUtil.getColumnIndexOrThrow(_cursor, "victories");
            final int _cursorIndexOfDraw = CursorUtil.getColumnIndexOrThrow(_cursor, "draw");
            final int _cursorIndexOfDefeats = CursorUtil.getColumnIndexOrThrow(_cursor, "defeats");
            final int _cursorIndexOfYellowCards = CursorUtil.getColumnIndexOrThrow(_cursor, "yellow_cards");
            final int _cursorIndexOfRedCards = CursorUtil.getColumnIndexOrThrow(_cursor, "red_cards");
            final int _cursorIndexOfPenalityScored = CursorUtil.getColumnIndexOrThrow(_cursor, "penality_scored");
            final int _cursorIndexOfPenalityConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "penality_conceded");
            final int _cursorIndexOfColor1 = CursorUtil.getColumnIndexOrThrow(_cursor, "color_1");
            final int _cursorIndexOfColor2 = CursorUtil.getColumnIndexOrThrow(_cursor, "color_2");
            final int _cursorIndexOfStadium = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium");
            final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
            final int _cursorIndexOfFoundation = CursorUtil.getColumnIndexOrThrow(_cursor, "foundation");
            final Team _result;
            // moveToFirst is false on an empty table, so the method returns null instead of a
            // Team, and callers must handle that case.
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpIntroTitle;
                // Each string column gets the same NULL check as in getAll, and each int column is
                // read directly with getInt.
                if (_cursor.isNull(_cursorIndexOfIntroTitle)) {
                    _tmpIntroTitle = null;
                } else {
                    _tmpIntroTitle = _cursor.getString(_cursorIndexOfIntroTitle);
                }
                final String _tmpIntroSubtitle;
                if (_cursor.isNull(_cursorIndexOfIntroSubtitle)) {
                    _tmpIntroSubtitle = null;
                } else {
                    _tmpIntroSubtitle = _cursor.getString(_cursorIndexOfIntroSubtitle);
                }
                final String _tmpIntroText;
                if (_cursor.isNull(_cursorIndexOfIntroText)) {
                    _tmpIntroText = null;
                } else {
                    _tmpIntroText = _cursor.getString(_cursorIndexOfIntroText);
                }
                final String _tmpPlayMode;
                if (_cursor.isNull(_cursorIndexOfPlayMode)) {
                    _tmpPlayMode = null;
                } else {
                    _tmpPlayMode = _cursor.getString(_cursorIndexOfPlayMode);
                }
                final String _tmpCoachName;
                if (_cursor.isNull(_cursorIndexOfCoachName)) {
                    _tmpCoachName = null;
                } else {
                    _tmpCoachName = _cursor.getString(_cursorIndexOfCoachName);
                }
                final String _tmpStar;
                if (_cursor.isNull(_cursorIndexOfStar)) {
                    _tmpStar = null;
                } else {
                    _tmpStar = _cursor.getString(_cursorIndexOfStar);
                }
                final String _tmpNoStar;
                if (_cursor.isNull(_cursorIndexOfNoStar)) {
                    _tmpNoStar = null;
                } else {
                    _tmpNoStar = _cursor.getString(_cursorIndexOfNoStar);
                }
                final String _tmpMantra;
                if (_cursor.isNull(_cursorIndexOfMantra)) {
                    _tmpMantra = null;
                } else {
                    _tmpMantra = _cursor.getString(_cursorIndexOfMantra);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLogo;
                if (_cursor.isNull(_cursorIndexOfLogo)) {
                    _tmpLogo = null;
                } else {
                    _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
                }
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final int _tmpPoints;
                _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
                final int _tmpGoalsScored;
                _tmpGoalsScored = _cursor.getInt(_cursorIndexOfGoalsScored);
                final int _tmpGoalsConceded;
                _tmpGoalsConceded = _cursor.getInt(_cursorIndexOfGoalsConceded);
                final int _tmpVictories;
                _tmpVictories = _cursor.getInt(_cursorIndexOfVictories);
                final int _tmpDraw;
                _tmpDraw = _cursor.getInt(_cursorIndexOfDraw);
                final int _tmpDefeats;
                _tmpDefeats = _cursor.getInt(_cursorIndexOfDefeats);
                final int _tmpYellowCards;
                _tmpYellowCards = _cursor.getInt(_cursorIndexOfYellowCards);
                final int _tmpRedCards;
                _tmpRedCards = _cursor.getInt(_cursorIndexOfRedCards);
                final int _tmpPenalityScored;
                _tmpPenalityScored = _cursor.getInt(_cursorIndexOfPenalityScored);
                final int _tmpPenalityConceded;
                _tmpPenalityConceded = _cursor.getInt(_cursorIndexOfPenalityConceded);
                final String _tmpColor1;
                if (_cursor.isNull(_cursorIndexOfColor1)) {
                    _tmpColor1 = null;
                } else {
                    _tmpColor1 = _cursor.getString(_cursorIndexOfColor1);
                }
                final String _tmpColor2;
                if (_cursor.isNull(_cursorIndexOfColor2)) {
                    _tmpColor2 = null;
                } else {
                    _tmpColor2 = _cursor.getString(_cursorIndexOfColor2);
                }
                final String _tmpStadium;
                if (_cursor.isNull(_cursorIndexOfStadium)) {
                    _tmpStadium = null;
                } else {
                    _tmpStadium = _cursor.getString(_cursorIndexOfStadium);
                }
                final String _tmpCapacity;
                if (_cursor.isNull(_cursorIndexOfCapacity)) {
                    _tmpCapacity = null;
                } else {
                    _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
                }
                final String _tmpFoundation;
                if (_cursor.isNull(_cursorIndexOfFoundation)) {
                    _tmpFoundation = null;
                } else {
                    _tmpFoundation = _cursor.getString(_cursorIndexOfFoundation);
                }
                // Built with the same 27 arguments in the same order as in getAll, so a change to
                // the Team constructor must be made in both places.
                _result = new Team(_tmpId,_tmpIntroTitle,_tmpIntroSubtitle,_tmpIntroText,_tmpPlayMode,_tmpCoachName,_tmpStar,_tmpNoStar,_tmpMantra,_tmpName,_tmpLogo,_tmpPosition,_tmpPoints,_tmpGoalsScored,_tmpGoalsConceded,_tmpVictories,_tmpDraw,_tmpDefeats,_tmpYellowCards,_tmpRedCards,_tmpPenalityScored,_tmpPenalityConceded,_tmpColor1,_tmpColor2,_tmpStadium,_tmpCapacity,_tmpFoundation);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor closes before the query is released, whether the method returns a team,
            // returns null or throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData observeById(long idTeam) {
        // The id is bound once here, so every rerun of the callable looks up the same team.
        final String _sql = "SELECT * FROM teams WHERE id=?";
        // Acquired with room for one argument, matching the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // idTeam fills placeholder 1, the only one in the query; with idTeam 7 the query matches
        // the team with id 7, or no row if no team has that id.
        _statement.bindLong(_argIndex, idTeam);
        // Registers on teams, so any write to that table, even one to another team, reruns the
        // callable.
        return __db.getInvalidationTracker().createLiveData(new String[]{"teams"}, false, new FirstTeamCallable(this, _statement));
    }
}
