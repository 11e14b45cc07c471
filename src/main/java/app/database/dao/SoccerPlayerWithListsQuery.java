/*
 * Runs a caller-supplied query and turns each result row into a SoccerPlayerView. Each view is a
 * SoccerPlayer built from the forty soccer_players columns, plus six more columns: in_lists, note,
 * rating, user_id, skill_names and skill_count. The constructor only stores the DAO and the query,
 * and nothing touches the database until call(). call() opens a cursor on the DAO's database,
 * looks up every column index once, reads each row into locals, and closes the cursor before
 * returning. Because the query is arbitrary, any column may be absent, and an absent column falls
 * back to a default instead of failing.
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayer;

import guide.view.SoccerPlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * As a Callable, whatever runs it decides the thread. Each call() runs the query afresh and builds
 * a new list.
 */
public final class SoccerPlayerWithListsQuery implements Callable<List<SoccerPlayerView>> {
  /**
   * Gives call() access to the database through its __db field.
   */
  public final SoccerPlayerViewDaoImpl dao;

  /**
   * The query already carries its SQL and bound arguments. This class binds nothing itself, so the
   * same query object runs on every call().
   */
  public final SupportSQLiteQuery query;

  public SoccerPlayerWithListsQuery(SoccerPlayerViewDaoImpl _dao, SupportSQLiteQuery _query) {
    this.dao = _dao;
    this.query = _query;
  }

  @Override
  @SuppressWarnings("ConstantConditions")
  public List<SoccerPlayerView> call() throws Exception {
    // The cursor is opened before the try, so if DBUtil.query throws there is nothing to close.
    // After this point the finally closes it on every path, including an exception from a getter
    // or a constructor.
    final Cursor _cursor = DBUtil.query(dao.__db, query, false);
    try {
      // CursorUtil.getColumnIndex returns -1 for a column the result does not have. Each index is
      // looked up once here rather than per row, and the -1 is tested for every row below.
      final int _cursorIndexOfInLists = CursorUtil.getColumnIndex(_cursor, "in_lists");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndex(_cursor, "note");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
      // user_id, skill_names and skill_count come from outside soccer_players. They belong to the
      // view, not to the SoccerPlayer.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfSkillNames = CursorUtil.getColumnIndex(_cursor, "skill_names");
      final int _cursorIndexOfSkillCount = CursorUtil.getColumnIndex(_cursor, "skill_count");
      // From here on the columns are those of soccer_players, in the same order as the
      // SoccerPlayer constructor's arguments and as the insert column list used by the soccer
      // player adapters.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndex(_cursor, "team_id");
      final int _cursorIndexOfAptIndex = CursorUtil.getColumnIndex(_cursor, "apt_index");
      final int _cursorIndexOfFirstStringIndex = CursorUtil.getColumnIndex(_cursor, "fs_index");
      final int _cursorIndexOfSkills = CursorUtil.getColumnIndex(_cursor, "skills");
      final int _cursorIndexOfSkillsFilter = CursorUtil.getColumnIndex(_cursor, "skills_filter");
      final int _cursorIndexOfClassicRole = CursorUtil.getColumnIndex(_cursor, "classic_role");
      final int _cursorIndexOfMantraRoles = CursorUtil.getColumnIndex(_cursor, "mantra_role");
      final int _cursorIndexOfMantraRolesFilter = CursorUtil.getColumnIndex(_cursor, "mantra_role_filter");
      final int _cursorIndexOfTeamName = CursorUtil.getColumnIndex(_cursor, "team_name");
      final int _cursorIndexOfMatchesPlayed = CursorUtil.getColumnIndex(_cursor, "games_played");
      final int _cursorIndexOfAverageVote = CursorUtil.getColumnIndex(_cursor, "average_vote");
      final int _cursorIndexOfAverageFantasyVote = CursorUtil.getColumnIndex(_cursor, "average_fanta_vote");
      final int _cursorIndexOfScoredGoal = CursorUtil.getColumnIndex(_cursor, "goals_scored");
      final int _cursorIndexOfConcededGoal = CursorUtil.getColumnIndex(_cursor, "goals_conceded");
      final int _cursorIndexOfBlockedPenalties = CursorUtil.getColumnIndex(_cursor, "penality_blocked");
      final int _cursorIndexOfAssist = CursorUtil.getColumnIndex(_cursor, "assist");
      final int _cursorIndexOfYellowCards = CursorUtil.getColumnIndex(_cursor, "yellow_cards");
      final int _cursorIndexOfRedCards = CursorUtil.getColumnIndex(_cursor, "red_cards");
      final int _cursorIndexOfAssistIdle = CursorUtil.getColumnIndex(_cursor, "assist_idle");
      final int _cursorIndexOfOwnGoal = CursorUtil.getColumnIndex(_cursor, "goals_own");
      final int _cursorIndexOfConcededPenalties = CursorUtil.getColumnIndex(_cursor, "penality_conceded");
      final int _cursorIndexOfScoredPenalties = CursorUtil.getColumnIndex(_cursor, "penality_scored");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndex(_cursor, "thumb");
      final int _cursorIndexOfNationality = CursorUtil.getColumnIndex(_cursor, "nationality");
      final int _cursorIndexOfDobTimestamp = CursorUtil.getColumnIndex(_cursor, "dob_timestamp");
      final int _cursorIndexOfUnderTimestamp = CursorUtil.getColumnIndex(_cursor, "under_timestamp");
      // `dobTimestamp` is a separate column from `dob_timestamp` above. This one is read as a
      // String into the dob value, and the other is read as a long.
      final int _cursorIndexOfDob = CursorUtil.getColumnIndex(_cursor, "dobTimestamp");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(_cursor, "weight");
      final int _cursorIndexOfFoot = CursorUtil.getColumnIndex(_cursor, "foot");
      final int _cursorIndexOfQuotation = CursorUtil.getColumnIndex(_cursor, "quotation");
      final int _cursorIndexOfMantraQuotation = CursorUtil.getColumnIndex(_cursor, "mantra_quotation");
      final int _cursorIndexOfFgArticleId = CursorUtil.getColumnIndex(_cursor, "fg_article_id");
      final int _cursorIndexOfOriginTeam = CursorUtil.getColumnIndex(_cursor, "origin_team");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(_cursor, "is_deleted");
      final int _cursorIndexOfFvm = CursorUtil.getColumnIndex(_cursor, "fvm");
      final int _cursorIndexOfFvmM = CursorUtil.getColumnIndex(_cursor, "fvm_mantra");
      // Sized from getCount() so the list does not regrow. An empty result yields an empty list,
      // never null.
      final List<SoccerPlayerView> _result = new ArrayList<SoccerPlayerView>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext() visits each row once and stops
      // after the last.
      while (_cursor.moveToNext()) {
        final boolean _tmpInLists;
        final int _tmp;
        // in_lists is read as an int and any nonzero value counts as true, so 2 gives true and 0
        // gives false. A missing column gives false.
        if (_cursorIndexOfInLists == -1) {
          _tmpInLists = false;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfInLists);
          _tmpInLists = _tmp != 0;
        }
        final String _tmpNote;
        // Object-typed values check both for absence and for SQL NULL, so a missing column and a
        // NULL cell both yield null.
        if ((_cursorIndexOfNote == -1) || _cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        final Float _tmpRating;
        // rating is a boxed Float, so unlike the primitive fields it can report null. A stored 4.5
        // comes back as 4.5f.
        if ((_cursorIndexOfRating == -1) || _cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
        }
        final long _tmpUserId;
        // Primitive fields check only for a missing column and default to 0. A NULL cell is not
        // tested and is read with getLong or getInt as is.
        if (_cursorIndexOfUserId == -1) {
          _tmpUserId = 0;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final String _tmpSkillNames;
        // skill_names reaches the view as the single string the query returned; it is not split
        // here.
        if ((_cursorIndexOfSkillNames == -1) || _cursor.isNull(_cursorIndexOfSkillNames)) {
          _tmpSkillNames = null;
        } else {
          _tmpSkillNames = _cursor.getString(_cursorIndexOfSkillNames);
        }
        final int _tmpSkillCount;
        // A query without skill_count gives 0, which cannot be told apart from a real count of
        // zero.
        if (_cursorIndexOfSkillCount == -1) {
          _tmpSkillCount = 0;
        } else {
          _tmpSkillCount = _cursor.getInt(_cursorIndexOfSkillCount);
        }
        final long _tmpId;
        // id falls back to 0 when absent, so rows from a query without an id column all share id
        // 0.
        if (_cursorIndexOfId == -1) {
          _tmpId = 0;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        if ((_cursorIndexOfName == -1) || _cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final long _tmpTeamId;
        if (_cursorIndexOfTeamId == -1) {
          _tmpTeamId = 0;
        } else {
          _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId);
        }
        final int _tmpAptIndex;
        if (_cursorIndexOfAptIndex == -1) {
          _tmpAptIndex = 0;
        } else {
          _tmpAptIndex = _cursor.getInt(_cursorIndexOfAptIndex);
        }
        final int _tmpFirstStringIndex;
        if (_cursorIndexOfFirstStringIndex == -1) {
          _tmpFirstStringIndex = 0;
        } else {
          _tmpFirstStringIndex = _cursor.getInt(_cursorIndexOfFirstStringIndex);
        }
        final String _tmpSkills;
        // skills and skills_filter are kept as the raw strings stored in the table, with no
        // parsing here.
        if ((_cursorIndexOfSkills == -1) || _cursor.isNull(_cursorIndexOfSkills)) {
          _tmpSkills = null;
        } else {
          _tmpSkills = _cursor.getString(_cursorIndexOfSkills);
        }
        final String _tmpSkillsFilter;
        if ((_cursorIndexOfSkillsFilter == -1) || _cursor.isNull(_cursorIndexOfSkillsFilter)) {
          _tmpSkillsFilter = null;
        } else {
          _tmpSkillsFilter = _cursor.getString(_cursorIndexOfSkillsFilter);
        }
        final String _tmpClassicRole;
        if ((_cursorIndexOfClassicRole == -1) || _cursor.isNull(_cursorIndexOfClassicRole)) {
          _tmpClassicRole = null;
        } else {
          _tmpClassicRole = _cursor.getString(_cursorIndexOfClassicRole);
        }
        final String _tmpMantraRoles;
        if ((_cursorIndexOfMantraRoles == -1) || _cursor.isNull(_cursorIndexOfMantraRoles)) {
          _tmpMantraRoles = null;
        } else {
          _tmpMantraRoles = _cursor.getString(_cursorIndexOfMantraRoles);
        }
        final String _tmpMantraRolesFilter;
        // The role filters, like the skills filter, are read back as the exact strings the insert
        // adapters stored.
        if ((_cursorIndexOfMantraRolesFilter == -1) || _cursor.isNull(_cursorIndexOfMantraRolesFilter)) {
          _tmpMantraRolesFilter = null;
        } else {
          _tmpMantraRolesFilter = _cursor.getString(_cursorIndexOfMantraRolesFilter);
        }
        final String _tmpTeamName;
        if ((_cursorIndexOfTeamName == -1) || _cursor.isNull(_cursorIndexOfTeamName)) {
          _tmpTeamName = null;
        } else {
          _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName);
        }
        final int _tmpMatchesPlayed;
        if (_cursorIndexOfMatchesPlayed == -1) {
          _tmpMatchesPlayed = 0;
        } else {
          _tmpMatchesPlayed = _cursor.getInt(_cursorIndexOfMatchesPlayed);
        }
        final float _tmpAverageVote;
        // The averages are read as float, narrowing the stored REAL. 6.5 reads back exactly, while
        // a value like 6.1 comes back as the nearest float.
        if (_cursorIndexOfAverageVote == -1) {
          _tmpAverageVote = 0f;
        } else {
          _tmpAverageVote = _cursor.getFloat(_cursorIndexOfAverageVote);
        }
        final float _tmpAverageFantasyVote;
        if (_cursorIndexOfAverageFantasyVote == -1) {
          _tmpAverageFantasyVote = 0f;
        } else {
          _tmpAverageFantasyVote = _cursor.getFloat(_cursorIndexOfAverageFantasyVote);
        }
        final int _tmpScoredGoal;
        // Goal, card and penalty counts are all plain ints with 0 as the missing-column default,
        // so an absent column reads as zero events.
        if (_cursorIndexOfScoredGoal == -1) {
          _tmpScoredGoal = 0;
        } else {
          _tmpScoredGoal = _cursor.getInt(_cursorIndexOfScoredGoal);
        }
        final int _tmpConcededGoal;
        if (_cursorIndexOfConcededGoal == -1) {
          _tmpConcededGoal = 0;
        } else {
          _tmpConcededGoal = _cursor.getInt(_cursorIndexOfConcededGoal);
        }
        final int _tmpBlockedPenalties;
        if (_cursorIndexOfBlockedPenalties == -1) {
          _tmpBlockedPenalties = 0;
        } else {
          _tmpBlockedPenalties = _cursor.getInt(_cursorIndexOfBlockedPenalties);
        }
        final int _tmpAssist;
        if (_cursorIndexOfAssist == -1) {
          _tmpAssist = 0;
        } else {
          _tmpAssist = _cursor.getInt(_cursorIndexOfAssist);
        }
        final int _tmpYellowCards;
        if (_cursorIndexOfYellowCards == -1) {
          _tmpYellowCards = 0;
        } else {
          _tmpYellowCards = _cursor.getInt(_cursorIndexOfYellowCards);
        }
        final int _tmpRedCards;
        if (_cursorIndexOfRedCards == -1) {
          _tmpRedCards = 0;
        } else {
          _tmpRedCards = _cursor.getInt(_cursorIndexOfRedCards);
        }
        final int _tmpAssistIdle;
        if (_cursorIndexOfAssistIdle == -1) {
          _tmpAssistIdle = 0;
        } else {
          _tmpAssistIdle = _cursor.getInt(_cursorIndexOfAssistIdle);
        }
        final int _tmpOwnGoal;
        if (_cursorIndexOfOwnGoal == -1) {
          _tmpOwnGoal = 0;
        } else {
          _tmpOwnGoal = _cursor.getInt(_cursorIndexOfOwnGoal);
        }
        final int _tmpConcededPenalties;
        if (_cursorIndexOfConcededPenalties == -1) {
          _tmpConcededPenalties = 0;
        } else {
          _tmpConcededPenalties = _cursor.getInt(_cursorIndexOfConcededPenalties);
        }
        final int _tmpScoredPenalties;
        if (_cursorIndexOfScoredPenalties == -1) {
          _tmpScoredPenalties = 0;
        } else {
          _tmpScoredPenalties = _cursor.getInt(_cursorIndexOfScoredPenalties);
        }
        final String _tmpThumb;
        if ((_cursorIndexOfThumb == -1) || _cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        final String _tmpNationality;
        // nationality and thumb follow the string rule: null for a missing column or a NULL cell.
        if ((_cursorIndexOfNationality == -1) || _cursor.isNull(_cursorIndexOfNationality)) {
          _tmpNationality = null;
        } else {
          _tmpNationality = _cursor.getString(_cursorIndexOfNationality);
        }
        final long _tmpDobTimestamp;
        // Both timestamps are read as long, matching the bindLong they were written with.
        if (_cursorIndexOfDobTimestamp == -1) {
          _tmpDobTimestamp = 0;
        } else {
          _tmpDobTimestamp = _cursor.getLong(_cursorIndexOfDobTimestamp);
        }
        final long _tmpUnderTimestamp;
        if (_cursorIndexOfUnderTimestamp == -1) {
          _tmpUnderTimestamp = 0;
        } else {
          _tmpUnderTimestamp = _cursor.getLong(_cursorIndexOfUnderTimestamp);
        }
        final String _tmpDob;
        if ((_cursorIndexOfDob == -1) || _cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpHeight;
        if ((_cursorIndexOfHeight == -1) || _cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        }
        final String _tmpWeight;
        if ((_cursorIndexOfWeight == -1) || _cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getString(_cursorIndexOfWeight);
        }
        final String _tmpFoot;
        if ((_cursorIndexOfFoot == -1) || _cursor.isNull(_cursorIndexOfFoot)) {
          _tmpFoot = null;
        } else {
          _tmpFoot = _cursor.getString(_cursorIndexOfFoot);
        }
        final float _tmpQuotation;
        // Quotations were stored with bindDouble and are read back as float.
        if (_cursorIndexOfQuotation == -1) {
          _tmpQuotation = 0f;
        } else {
          _tmpQuotation = _cursor.getFloat(_cursorIndexOfQuotation);
        }
        final float _tmpMantraQuotation;
        if (_cursorIndexOfMantraQuotation == -1) {
          _tmpMantraQuotation = 0f;
        } else {
          _tmpMantraQuotation = _cursor.getFloat(_cursorIndexOfMantraQuotation);
        }
        final long _tmpFgArticleId;
        // fg_article_id is a long that defaults to 0 when absent.
        if (_cursorIndexOfFgArticleId == -1) {
          _tmpFgArticleId = 0;
        } else {
          _tmpFgArticleId = _cursor.getLong(_cursorIndexOfFgArticleId);
        }
        final String _tmpOriginTeam;
        if ((_cursorIndexOfOriginTeam == -1) || _cursor.isNull(_cursorIndexOfOriginTeam)) {
          _tmpOriginTeam = null;
        } else {
          _tmpOriginTeam = _cursor.getString(_cursorIndexOfOriginTeam);
        }
        final String _tmpDescription;
        if ((_cursorIndexOfDescription == -1) || _cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        // is_deleted was written as 1 or 0. Any nonzero value reads as true, and a missing column
        // reads as false.
        if (_cursorIndexOfIsDeleted == -1) {
          _tmpIsDeleted = false;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_1 != 0;
        }
        final int _tmpFvm;
        // fvm and fvm_mantra are read as int, though the insert adapters bind them with bindLong.
        if (_cursorIndexOfFvm == -1) {
          _tmpFvm = 0;
        } else {
          _tmpFvm = _cursor.getInt(_cursorIndexOfFvm);
        }
        final int _tmpFvmM;
        if (_cursorIndexOfFvmM == -1) {
          _tmpFvmM = 0;
        } else {
          _tmpFvmM = _cursor.getInt(_cursorIndexOfFvmM);
        }
        // The forty values go in by position, in the table's column order. Moving one argument can
        // swap two fields with no compile error wherever neighbours share a type, such as two
        // adjacent String or int values.
        final SoccerPlayer _item = new SoccerPlayer(_tmpId,_tmpName,_tmpTeamId,_tmpAptIndex,_tmpFirstStringIndex,_tmpSkills,_tmpSkillsFilter,_tmpClassicRole,_tmpMantraRoles,_tmpMantraRolesFilter,_tmpTeamName,_tmpMatchesPlayed,_tmpAverageVote,_tmpAverageFantasyVote,_tmpScoredGoal,_tmpConcededGoal,_tmpBlockedPenalties,_tmpAssist,_tmpYellowCards,_tmpRedCards,_tmpAssistIdle,_tmpOwnGoal,_tmpConcededPenalties,_tmpScoredPenalties,_tmpThumb,_tmpNationality,_tmpDobTimestamp,_tmpUnderTimestamp,_tmpDob,_tmpHeight,_tmpWeight,_tmpFoot,_tmpQuotation,_tmpMantraQuotation,_tmpFgArticleId,_tmpOriginTeam,_tmpDescription,_tmpIsDeleted,_tmpFvm,_tmpFvmM);
        // The SoccerPlayer is wrapped with the six extra columns, so each result row gives one
        // view and the list keeps the cursor's row order.
        _result.add(new SoccerPlayerView(_item,_tmpInLists,_tmpNote,_tmpRating,_tmpUserId,_tmpSkillNames,_tmpSkillCount));
      }
      // The finally runs after this return value is computed, so the cursor is already closed when
      // the caller gets the list. The list holds values read out of the cursor, not the cursor
      // itself.
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
