/*
 * Reads and writes the soccer_players table through one shared RoomDatabase. insertAll and
 * deleteAll reuse a prebuilt adapter and statement, while deleteById and markAsDeleted compile
 * their SQL on each call; every write runs inside beginTransaction, setTransactionSuccessful and
 * endTransaction, so a failure rolls it back. getAll and getById map cursor columns by name into
 * SoccerPlayer objects, and observeAll hands an aggregate query to the invalidation tracker as
 * LiveData. All methods but observeAll call assertNotMainThread first, so callers must invoke them
 * off the main thread.
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayer;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerDaoImpl implements SoccerPlayerDao {
  /**
   * The same database object drives every transaction, query and compiled statement here, as well
   * as the invalidation tracker used by observeAll.
   */
  public final RoomDatabase database;

  /**
   * The batch inserter used by insertAll. It is created once in the constructor against the same
   * database, so its compiled statement can be reused across calls.
   */
  public final SoccerPlayerInsertOrReplace soccerPlayerInsertionAdapter;

  /**
   * The shared statement behind deleteAll. Each acquire() must be paired with a release(), or the
   * statement is not handed back for the next call.
   */
  public final MelriVexDeleteAll deleteAllStatement;

  /**
   * Only the insertion adapter and the delete statement are kept in fields. The AppDatabase
   * argument is stored as the RoomDatabase type it is assignable to.
   */
  public SoccerPlayerDaoImpl(final AppDatabase database) {
    this.database = database;
    this.soccerPlayerInsertionAdapter = new SoccerPlayerInsertOrReplace(database);
    new SoccerPlayerInsertOrIgnore(database);
    new SoccerPlayerDeleteAdapter(database);
    new SoccerPlayerUpdateReplaceAdapter(database);
    new SoccerPlayerUpdateIgnoreAdapter(database);
    this.deleteAllStatement = new MelriVexDeleteAll(database);
  }

  /**
   * Wraps the whole list in one transaction. If insert() throws partway, for example on the third
   * of five players, setTransactionSuccessful() is skipped and endTransaction() rolls back the
   * first two, so the table never holds a partial batch.
   */
  @Override
  public void insertAll(List<SoccerPlayer> players) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      this.soccerPlayerInsertionAdapter.insert(players);
      this.database.setTransactionSuccessful();
    } finally {
        this.database.endTransaction();
    }
  }

  /**
   * Returns the count from executeUpdateDelete(), which is the number of rows the shared delete
   * statement changed.
   */
  @Override
  public int deleteAll() {
    this.database.assertNotMainThread();
    // acquire() comes before beginTransaction(), and release() runs in the outer finally. This
    // returns the statement even if starting the transaction or executing it fails.
    SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
    try {
      this.database.beginTransaction();
      try {
        int _result = statement.executeUpdateDelete();
        this.database.setTransactionSuccessful();
        return _result;
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteAllStatement.release(statement);
    }
  }

  /**
   * Returns only rows whose is_deleted is 0, so players flagged by markAsDeleted drop out of this
   * list but can still be read through getById. An empty or fully flagged table gives an empty
   * list, never null.
   */
  @Override
  public ArrayList<SoccerPlayer> getAll() {
    final String _sql = "SELECT * FROM soccer_players WHERE is_deleted = 0";
    // The pooled query object takes zero bind arguments because the filter value is written
    // literally in the SQL. release() in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      // Column positions are resolved by name once, before the row loop, so each row read is a
      // plain index lookup. getColumnIndexOrThrow throws if any of these forty names is missing
      // from the result, so the method fails before any row is mapped rather than producing a
      // half-filled player.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfAPIIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "apt_index");
      final int _cursorIndexOfFsIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fs_index");
      final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
      final int _cursorIndexOfSkillsFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "skills_filter");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "classic_role");
      final int _cursorIndexOfMantraRole = CursorUtil.getColumnIndexOrThrow(_cursor, "mantra_role");
      final int _cursorIndexOfMantraRoleFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "mantra_role_filter");
      final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_name");
      final int _cursorIndexOfGamesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "games_played");
      final int _cursorIndexOfAverageVote = CursorUtil.getColumnIndexOrThrow(_cursor, "average_vote");
      final int _cursorIndexOfFantaVote = CursorUtil.getColumnIndexOrThrow(_cursor, "average_fanta_vote");
      final int _cursorIndexOfGoalsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_scored");
      final int _cursorIndexOfGoalsConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_conceded");
      final int _cursorIndexOfPenalityBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "penality_blocked");
      final int _cursorIndexOfAssist = CursorUtil.getColumnIndexOrThrow(_cursor, "assist");
      final int _cursorIndexOfYellowCards = CursorUtil.getColumnIndexOrThrow(_cursor, "yellow_cards");
      final int _cursorIndexOfRedCards = CursorUtil.getColumnIndexOrThrow(_cursor, "red_cards");
      final int _cursorIndexOfAssistIdle = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_idle");
      final int _cursorIndexOfGoalsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_own");
      final int _cursorIndexOfPenalityConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "penality_conceded");
      final int _cursorIndexOfPenalityScored = CursorUtil.getColumnIndexOrThrow(_cursor, "penality_scored");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfDobTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dob_timestamp");
      final int _cursorIndexOfUnderTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "under_timestamp");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "dobTimestamp");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "foot");
      final int _cursorIndexOfQuotation = CursorUtil.getColumnIndexOrThrow(_cursor, "quotation");
      final int _cursorIndexOfQuotationMantra = CursorUtil.getColumnIndexOrThrow(_cursor, "mantra_quotation");
      final int _cursorIndexOfFgArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "fg_article_id");
      final int _cursorIndexOfOriginTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_team");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfFvm = CursorUtil.getColumnIndexOrThrow(_cursor, "fvm");
      final int _cursorIndexOfFvmMantra = CursorUtil.getColumnIndexOrThrow(_cursor, "fvm_mantra");
      // The list is sized to the cursor's row count up front, so 25 matching rows allocate 25
      // slots, and the loop adds exactly that many items.
      final ArrayList<SoccerPlayer> _result = new ArrayList<SoccerPlayer>(_cursor.getCount());
      // The cursor starts before the first row. On an empty result moveToNext() returns false at
      // once, leaving the list empty.
      while(_cursor.moveToNext()) {
        final SoccerPlayer _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // Text columns are checked with isNull so that a SQL NULL reaches the SoccerPlayer
        // constructor as a Java null. The integer, long and float columns are read directly,
        // without such a check.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        final int _tmpAPIIndex;
        _tmpAPIIndex = _cursor.getInt(_cursorIndexOfAPIIndex);
        final int _tmpFsIndex;
        _tmpFsIndex = _cursor.getInt(_cursorIndexOfFsIndex);
        final String _tmpSkills;
        if (_cursor.isNull(_cursorIndexOfSkills)) {
          _tmpSkills = null;
        } else {
          _tmpSkills = _cursor.getString(_cursorIndexOfSkills);
        }
        final String _tmpSkillsFilter;
        if (_cursor.isNull(_cursorIndexOfSkillsFilter)) {
          _tmpSkillsFilter = null;
        } else {
          _tmpSkillsFilter = _cursor.getString(_cursorIndexOfSkillsFilter);
        }
        final String _tmpClassicRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpClassicRole = null;
        } else {
          _tmpClassicRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpMantraRole;
        if (_cursor.isNull(_cursorIndexOfMantraRole)) {
          _tmpMantraRole = null;
        } else {
          _tmpMantraRole = _cursor.getString(_cursorIndexOfMantraRole);
        }
        final String _tmpMantraRoleFilter;
        if (_cursor.isNull(_cursorIndexOfMantraRoleFilter)) {
          _tmpMantraRoleFilter = null;
        } else {
          _tmpMantraRoleFilter = _cursor.getString(_cursorIndexOfMantraRoleFilter);
        }
        final String _tmpTeamName;
        if (_cursor.isNull(_cursorIndexOfTeamName)) {
          _tmpTeamName = null;
        } else {
          _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
        }
        final int _tmpGamesPlayed;
        _tmpGamesPlayed = _cursor.getInt(_cursorIndexOfGamesPlayed);
        final float _tmpAverageVote;
        _tmpAverageVote = _cursor.getFloat(_cursorIndexOfAverageVote);
        final float _tmpAverageFantaVote;
        _tmpAverageFantaVote = _cursor.getFloat(_cursorIndexOfFantaVote);
        final int _tmpGoalsScored;
        _tmpGoalsScored = _cursor.getInt(_cursorIndexOfGoalsScored);
        final int _tmpGoalsConceded;
        _tmpGoalsConceded = _cursor.getInt(_cursorIndexOfGoalsConceded);
        final int _tmpPenalityBlocked;
        _tmpPenalityBlocked = _cursor.getInt(_cursorIndexOfPenalityBlocked);
        final int _tmpAssist;
        _tmpAssist = _cursor.getInt(_cursorIndexOfAssist);
        final int _tmpYellowCards;
        _tmpYellowCards = _cursor.getInt(_cursorIndexOfYellowCards);
        final int _tmpRedCards;
        _tmpRedCards = _cursor.getInt(_cursorIndexOfRedCards);
        final int _tmpAssistIdle;
        _tmpAssistIdle = _cursor.getInt(_cursorIndexOfAssistIdle);
        final int _tmpGoalsOwn;
        _tmpGoalsOwn = _cursor.getInt(_cursorIndexOfGoalsOwn);
        final int _tmpPenalityConceded;
        _tmpPenalityConceded = _cursor.getInt(_cursorIndexOfPenalityConceded);
        final int _tmpPenalityScored;
        _tmpPenalityScored = _cursor.getInt(_cursorIndexOfPenalityScored);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        final String _tmpNationality;
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        final long _tmpDobTimestamp;
        _tmpDobTimestamp = _cursor.getLong(_cursorIndexOfDobTimestamp);
        final long _tmpUnderTimestamp;
        _tmpUnderTimestamp = _cursor.getLong(_cursorIndexOfUnderTimestamp);
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        final String _tmpFoot;
        if (_cursor.isNull(_cursorIndexOfFoot)) {
          _tmpFoot = null;
        } else {
          _tmpFoot = _cursor.getString(_cursorIndexOfFoot);
        }
        final float _tmpQuotation;
        _tmpQuotation = _cursor.getFloat(_cursorIndexOfQuotation);
        final float _tmpQuotationMantra;
        _tmpQuotationMantra = _cursor.getFloat(_cursorIndexOfQuotationMantra);
        final long _tmpFgArticleId;
        _tmpFgArticleId = _cursor.getLong(_cursorIndexOfFgArticleId);
        final String _tmpOriginTeam;
        if (_cursor.isNull(_cursorIndexOfOriginTeam)) {
          _tmpOriginTeam = null;
        } else {
          _tmpOriginTeam = _cursor.getString(_cursorIndexOfOriginTeam);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpIsDeleted;
        final int _tmp;
        // is_deleted is stored as an integer. 0 becomes false and any other value becomes true, so
        // 1 maps to true. Because the WHERE clause keeps only is_deleted = 0, rows reaching this
        // point carry 0.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpFvm;
        _tmpFvm = _cursor.getInt(_cursorIndexOfFvm);
        final int _tmpFvmMantra;
        _tmpFvmMantra = _cursor.getInt(_cursorIndexOfFvmMantra);
        // The forty values are passed by position, so their order must match the SoccerPlayer
        // constructor's parameter order exactly. Swapping two arguments of the same type, such as
        // goals scored and goals conceded, would still compile but would put the data in the wrong
        // fields.
        _item = new SoccerPlayer(_tmpId,_tmpName,_tmpTeamId,_tmpAPIIndex,_tmpFsIndex,_tmpSkills,_tmpSkillsFilter,_tmpClassicRole,_tmpMantraRole,_tmpMantraRoleFilter,_tmpTeamName,_tmpGamesPlayed,_tmpAverageVote,_tmpAverageFantaVote,_tmpGoalsScored,_tmpGoalsConceded,_tmpPenalityBlocked,_tmpAssist,_tmpYellowCards,_tmpRedCards,_tmpAssistIdle,_tmpGoalsOwn,_tmpPenalityConceded,_tmpPenalityScored,_tmpThumb,_tmpNationality,_tmpDobTimestamp,_tmpUnderTimestamp,_tmpLastUpdate,_tmpHeight,_tmpWeight,_tmpFoot,_tmpQuotation,_tmpQuotationMantra,_tmpFgArticleId,_tmpOriginTeam,_tmpDescription,_tmpIsDeleted,_tmpFvm,_tmpFvmMantra);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query sit in finally, so both happen even when
      // a column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData backed by Room's invalidation tracker. PlayerStatsCallable is built with this
   * DAO and the acquired query, and the tracker runs it again whenever Room records a write to
   * soccer_players.
   */
  @Override
  public LiveData observeAll() {
    // The SELECT uses aggregates without GROUP BY, so it yields exactly one row covering the whole
    // table. There is no WHERE clause, so rows flagged by markAsDeleted still count toward these
    // ranges. On an empty table every MIN and MAX is NULL.
    final String _sql = "\n        SELECT\n        MIN (fvm) AS fvm_min,\n        MAX (fvm) AS fvm_max,\n        MIN (fvm_mantra) AS fvm_mantra_min,\n        MAX (fvm_mantra) AS fvm_mantra_max,\n        MIN (quotation) AS quotation_min,\n        MAX (quotation) AS quotation_max,\n        MIN (fs_index) AS fs_index_min,\n        MAX (fs_index) AS fs_index_max,\n        MAX (under_timestamp) AS under_timestamp_min,\n        MIN (under_timestamp) AS under_timestamp_max\n        FROM soccer_players\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array lists the tables whose changes trigger a rerun. The false argument tells Room not
    // to run the callable inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[] {"soccer_players"}, false, new PlayerStatsCallable(this, _statement));
  }

  /**
   * Looks up one player by id with no is_deleted filter, so a player flagged by markAsDeleted is
   * still returned. When no row matches, the result is null, and callers must handle that.
   */
  @Override
  public SoccerPlayer getById(long playerId) {
    final String _sql = "SELECT * FROM soccer_players WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are 1-based, so the single ? in the SQL is position 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    this.database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      // Repeats the forty column lookups of getAll. The two mappings are separate copies, so a
      // column added to one must also be added to the other.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfAPTIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "apt_index");
      final int _cursorIndexOfFsIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "fs_index");
      final int _cursorIndexOfSkills = CursorUtil.getColumnIndexOrThrow(_cursor, "skills");
      final int _cursorIndexOfSkillsFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "skills_filter");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "classic_role");
      final int _cursorIndexOfMantraRole = CursorUtil.getColumnIndexOrThrow(_cursor, "mantra_role");
      final int _cursorIndexOfMantraRoleFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "mantra_role_filter");
      final int _cursorIndexOfTeamName = CursorUtil.getColumnIndexOrThrow(_cursor, "team_name");
      final int _cursorIndexOfGamesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "games_played");
      final int _cursorIndexOfAverageVote = CursorUtil.getColumnIndexOrThrow(_cursor, "average_vote");
      final int _cursorIndexOfFantaVote = CursorUtil.getColumnIndexOrThrow(_cursor, "average_fanta_vote");
      final int _cursorIndexOfGoalsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_scored");
      final int _cursorIndexOfGoalsConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_conceded");
      final int _cursorIndexOfPenalityBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "penality_blocked");
      final int _cursorIndexOfAssist = CursorUtil.getColumnIndexOrThrow(_cursor, "assist");
      final int _cursorIndexOfYellowCards = CursorUtil.getColumnIndexOrThrow(_cursor, "yellow_cards");
      final int _cursorIndexOfRedCards = CursorUtil.getColumnIndexOrThrow(_cursor, "red_cards");
      final int _cursorIndexOfAssistIdle = CursorUtil.getColumnIndexOrThrow(_cursor, "assist_idle");
      final int _cursorIndexOfGoalsOwn = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_own");
      final int _cursorIndexOfPenalityConceded = CursorUtil.getColumnIndexOrThrow(_cursor, "penality_conceded");
      final int _cursorIndexOfPenalityScored = CursorUtil.getColumnIndexOrThrow(_cursor, "penality_scored");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndexOrThrow(_cursor, "nationality");
      final int _cursorIndexOfDobTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "dob_timestamp");
      final int _cursorIndexOfUnderTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "under_timestamp");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "dobTimestamp");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "foot");
      final int _cursorIndexOfQuotation = CursorUtil.getColumnIndexOrThrow(_cursor, "quotation");
      final int _cursorIndexOfQuotationMantra = CursorUtil.getColumnIndexOrThrow(_cursor, "mantra_quotation");
      final int _cursorIndexOfFgArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "fg_article_id");
      final int _cursorIndexOfOriginTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_team");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final int _cursorIndexOfFvm = CursorUtil.getColumnIndexOrThrow(_cursor, "fvm");
      final int _cursorIndexOfFvmMantra = CursorUtil.getColumnIndexOrThrow(_cursor, "fvm_mantra");
      final SoccerPlayer _result;
      // moveToFirst() returns false when no row has that id, which produces the null result. When
      // it succeeds, only this first row is mapped and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpTeamId;
        _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        final int _tmpAPTIndex;
        _tmpAPTIndex = _cursor.getInt(_cursorIndexOfAPTIndex);
        final int _tmpFsIndex;
        _tmpFsIndex = _cursor.getInt(_cursorIndexOfFsIndex);
        final String _tmpSkills;
        if (_cursor.isNull(_cursorIndexOfSkills)) {
          _tmpSkills = null;
        } else {
          _tmpSkills = _cursor.getString(_cursorIndexOfSkills);
        }
        final String _tmpSkillsFilter;
        if (_cursor.isNull(_cursorIndexOfSkillsFilter)) {
          _tmpSkillsFilter = null;
        } else {
          _tmpSkillsFilter = _cursor.getString(_cursorIndexOfSkillsFilter);
        }
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpMantraRole;
        if (_cursor.isNull(_cursorIndexOfMantraRole)) {
          _tmpMantraRole = null;
        } else {
          _tmpMantraRole = _cursor.getString(_cursorIndexOfMantraRole);
        }
        final String _tmpMantraRoleFilter;
        if (_cursor.isNull(_cursorIndexOfMantraRoleFilter)) {
          _tmpMantraRoleFilter = null;
        } else {
          _tmpMantraRoleFilter = _cursor.getString(_cursorIndexOfMantraRoleFilter);
        }
        final String _tmpTeamName;
        if (_cursor.isNull(_cursorIndexOfTeamName)) {
          _tmpTeamName = null;
        } else {
          _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
        }
        final int _tmpGamesPlayed;
        _tmpGamesPlayed = _cursor.getInt(_cursorIndexOfGamesPlayed);
        final float _tmpAverageVote;
        _tmpAverageVote = _cursor.getFloat(_cursorIndexOfAverageVote);
        final float _tmpFantaAverageVote;
        _tmpFantaAverageVote = _cursor.getFloat(_cursorIndexOfFantaVote);
        final int _tmpGoalsScored;
        _tmpGoalsScored = _cursor.getInt(_cursorIndexOfGoalsScored);
        final int _tmpGoalsConceded;
        _tmpGoalsConceded = _cursor.getInt(_cursorIndexOfGoalsConceded);
        final int _tmpPenalityBlocked;
        _tmpPenalityBlocked = _cursor.getInt(_cursorIndexOfPenalityBlocked);
        final int _tmpAssist;
        _tmpAssist = _cursor.getInt(_cursorIndexOfAssist);
        final int _tmpYellowCards;
        _tmpYellowCards = _cursor.getInt(_cursorIndexOfYellowCards);
        final int _tmpRedCards;
        _tmpRedCards = _cursor.getInt(_cursorIndexOfRedCards);
        final int _tmpAssistIdle;
        _tmpAssistIdle = _cursor.getInt(_cursorIndexOfAssistIdle);
        final int _tmpOwnGoals;
        _tmpOwnGoals = _cursor.getInt(_cursorIndexOfGoalsOwn);
        final int _tmpPenalityConceded;
        _tmpPenalityConceded = _cursor.getInt(_cursorIndexOfPenalityConceded);
        final int _tmpPenalityScored;
        _tmpPenalityScored = _cursor.getInt(_cursorIndexOfPenalityScored);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        final String _tmpNationality;
        if (_cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        final long _tmpDobTimestamp;
        _tmpDobTimestamp = _cursor.getLong(_cursorIndexOfDobTimestamp);
        final long _tmpUnderTimestamp;
        _tmpUnderTimestamp = _cursor.getLong(_cursorIndexOfUnderTimestamp);
        final String _tmpLastUpdate;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmpLastUpdate = null;
        } else {
          _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
        }
        final String _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        final String _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        final String _tmpFoot;
        if (_cursor.isNull(_cursorIndexOfFoot)) {
          _tmpFoot = null;
        } else {
          _tmpFoot = _cursor.getString(_cursorIndexOfFoot);
        }
        final float _tmpQuotation;
        _tmpQuotation = _cursor.getFloat(_cursorIndexOfQuotation);
        final float _tmpQuotationMantra;
        _tmpQuotationMantra = _cursor.getFloat(_cursorIndexOfQuotationMantra);
        final long _tmpFgArticleId;
        _tmpFgArticleId = _cursor.getLong(_cursorIndexOfFgArticleId);
        final String _tmpOriginTeam;
        if (_cursor.isNull(_cursorIndexOfOriginTeam)) {
          _tmpOriginTeam = null;
        } else {
          _tmpOriginTeam = _cursor.getString(_cursorIndexOfOriginTeam);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // As in getAll, any nonzero is_deleted becomes true. Here the flag can actually be true,
        // because this query does not filter on it.
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        final int _tmpFvm;
        _tmpFvm = _cursor.getInt(_cursorIndexOfFvm);
        final int _tmpFvmMantra;
        _tmpFvmMantra = _cursor.getInt(_cursorIndexOfFvmMantra);
        _result = new SoccerPlayer(_tmpId,_tmpName,_tmpTeamId,_tmpAPTIndex,_tmpFsIndex,_tmpSkills,_tmpSkillsFilter,_tmpRole,_tmpMantraRole,_tmpMantraRoleFilter,_tmpTeamName,_tmpGamesPlayed,_tmpAverageVote,_tmpFantaAverageVote,_tmpGoalsScored,_tmpGoalsConceded,_tmpPenalityBlocked,_tmpAssist,_tmpYellowCards,_tmpRedCards,_tmpAssistIdle,_tmpOwnGoals,_tmpPenalityConceded,_tmpPenalityScored,_tmpThumb,_tmpNationality,_tmpDobTimestamp,_tmpUnderTimestamp,_tmpLastUpdate,_tmpHeight,_tmpWeight,_tmpFoot,_tmpQuotation,_tmpQuotationMantra,_tmpFgArticleId,_tmpOriginTeam,_tmpDescription,_tmpIsDeleted,_tmpFvm,_tmpFvmMantra);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes the row outright, unlike markAsDeleted. The return value is the number of rows
   * deleted, which is 0 when no player has that id. The statement is compiled on every call rather
   * than taken from a shared statement.
   */
  @Override
  public int deleteById(long soccerPlayerId) {
    final String _sql = "DELETE FROM soccer_players WHERE id=?";
    this.database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, soccerPlayerId);
    // Binding happens before beginTransaction(), and only the execution sits inside the
    // transaction. endTransaction() in finally rolls it back if executeUpdateDelete() throws.
    this.database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  // Flags the players with the given ids as deleted
  @Override
  public void markAsDeleted(List<Long> soccerPlayerIds) {
    // The thread check comes before the SQL is built, because the placeholder count depends on the
    // list and the statement has to be compiled on each call.
    this.database.assertNotMainThread();
    final String _sql = "UPDATE soccer_players SET is_deleted = 1 WHERE id IN (";
    final StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(_sql);
    final int _inputSize = soccerPlayerIds.size();
    // Appends one comma-separated ? per id, so three ids give UPDATE soccer_players SET is_deleted
    // = 1 WHERE id IN (?,?,?). An empty list gives IN (), which SQLite accepts and which matches
    // no row.
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(")");
    final String _query = stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_query);
    int _argIndex = 1;
    for (Long _item : soccerPlayerIds) {
      // A null element is bound as NULL. id IN (NULL) is never true, so that slot matches nothing
      // while the other ids are still flagged.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // The index advances after every element, null or not, so the k-th list entry always binds
      // to the k-th placeholder.
      _argIndex ++;
    }
    // Setting is_deleted to 1 is what the is_deleted = 0 filter in getAll excludes.
    // setTransactionSuccessful() is reached only when executeUpdateDelete() returns normally, and
    // endTransaction() always runs.
    this.database.beginTransaction();
    try {
      // The changed-row count is discarded. Ids that match no row are passed over without error,
      // and the caller cannot tell how many players were flagged.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
