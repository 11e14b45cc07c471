/*
 * Implements the soccer player view DAO by hand. It builds SQLite statements, reads cursors column
 * by column and turns rows into SoccerPlayerView objects. The two observers give Room's
 * invalidation tracker a callable that reruns a query after the watched tables change, while
 * countMelriVex runs a caller-built count query once. getByUserAndId reads one player row inside a
 * transaction and collects its id into a LongSparseArray. It then calls fillStats to load the
 * matching soccer_player_stats rows with one IN query before building the result. Every query goes
 * through the RoomDatabase held in __db.
 */
package app.database.dao

import androidx.collection.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.db.SupportSQLiteQuery
import com.google.android.gms.internal.measurement.j0_2
import com.lanrirel.guida.data.local.database.AppDatabase
import com.lanrirel.guida.data.local.database.entity.SoccerPlayer
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats
import guide.view.SoccerPlayerView

/**
 * Every method here runs against the one database passed in, so all queries share its invalidation
 * tracker.
 */
class SoccerPlayerViewDaoImpl(database: AppDatabase) : SoccerPlayerViewDao {

  /**
   * This is the only state the class keeps, exposed as a plain Java field. The query callables are
   * built with this DAO instance as an argument.
   */
  @JvmField
  val __db: RoomDatabase = database

  /**
   * Returns LiveData backed by SoccerPlayerWithListsQuery wrapping the caller's raw query. Room
   * runs the callable while the LiveData is active, and again after any listed table is
   * invalidated.
   */
  public override fun observeMelriVex(query: SupportSQLiteQuery): LiveData<List<SoccerPlayerView>> {
    // Both the view and its base table are watched, so a write to soccer_players refreshes the
    // result even when the raw query names only the view.
    val _tablesArray = arrayOf("view_soccerplayer","soccer_players")
    // false tells the tracker the callable does not need to run inside a transaction.
    return __db.invalidationTracker.createLiveData(_tablesArray, false, SoccerPlayerWithListsQuery(this, query))
  }

  /**
   * Binds both ids into a pooled statement and hands it to SoccerPlayerListQueryCallable. This
   * method keeps no reference to the statement and does not release it.
   */
  public override fun observeByUserAndTeam(userId: Long, teamId: Long):
      LiveData<List<SoccerPlayerView>> {
    val _sql =
        "SELECT * FROM view_soccerplayer WHERE user_id=? AND team_id=?"
    // acquire takes a statement from Room's shared pool, sized for two bind arguments numbered
    // from 1.
    val _statement = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, userId)
    _argIndex = 2
    // Index 1 is user_id and index 2 is team_id, following the order of ? in the SQL; swapping
    // them would filter on the wrong columns.
    _statement.bindLong(_argIndex, teamId)
    // Only view_soccerplayer is watched here, unlike observeMelriVex.
    return __db.invalidationTracker.createLiveData(arrayOf("view_soccerplayer"), false,
        SoccerPlayerListQueryCallable(this, _statement))
  }

  /**
   * Runs the caller-built raw query once, on the calling thread, and returns the first column of
   * the first row as an Int. For example, SELECT COUNT(*) yielding one row holding 42 returns 42.
   */
  public override fun countMelriVex(query: SupportSQLiteQuery): Int {
    // Room's check that throws if this blocking call is made from inside a suspending
    // transaction's context.
    __db.assertNotSuspendingTransaction()
    // false asks Room not to copy the cursor; it is read once and closed below.
    val _cursor = androidx.room.util.query(__db, query, false)
    try {
      val _result: Int
      // A query returning no rows gives 0 instead of failing.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0)
      } else {
        _result = 0
      }
      return _result
    } finally {
      // Closed in finally, so an exception from getInt still frees the cursor.
      _cursor.close()
    }
  }

  /**
   * Fills the empty lists in _map, which is keyed by player id, with the soccer_player_stats rows
   * whose id equals each key. It returns nothing and works by mutating the lists the caller
   * already holds, so getByUserAndId reads the results through its own map.
   */
  fun fillStats(_map: LongSparseArray<ArrayList<SoccerPlayerStats>>): Unit {
    // No keys means no statement is built or run, and the caller's map is left as it was.
    if (_map.isEmpty()) {
      return
    }
    // Each key takes one bind parameter, so maps above the limit go to recursiveFetchLongSparseArray, which calls back
    // into fillStats with _tmpMap; the code below only runs for maps within the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The helper passes slices of at most MAX_BIND_PARAMETER_CNT keys whose values are the same
      // list objects, so filling a slice fills _map too. With the limit of 999, 2500 keys become
      // slices of 999, 999 and 502.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fillStats(_tmpMap)
      }
      return
    }
    val _stringBuilder = StringBuilder()
    // This column order fixes the positions read below: id is 0, yellow_cards is 1, and so on up
    // to votes at 17. Adding or moving a column means shifting every index that follows it.
    _stringBuilder.append("SELECT `id`,`yellow_cards`,`assist`,`assist_idle`,`bonus`,`red_cards`,`fanta_votes`,`match_days`,`scored_goals`,`conceded_goals`,`malus`,`quotations`,`quotations_mantra`,`scored_penalties`,`saved_penalties`,`missed_penalties`,`states`,`votes` FROM `soccer_player_stats` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    // Appends one ? per key separated by commas, so 3 keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // There is one bind argument per key and no others.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound in the map's index order, entry i to argument i + 1. The order does not
    // matter to IN, but the number of bound values must match _argCount.
    for (_i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(_i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor = query(__db, _stmt, false)
    try {
      // getColumnIndex gives -1 instead of throwing when the column is absent. The method then
      // returns with every list still empty, and the finally still closes the cursor.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Second phase: one SoccerPlayerStats is built for each result row whose id was asked for.
      while (_cursor.moveToNext()) {
        val _tmpKey: Long = _cursor.getLong(_itemKeyIndex)
        // Rows whose id is not a requested key get null here and are skipped. Several rows sharing
        // one id would all be appended to the same list.
        val _tmpRelation: ArrayList<SoccerPlayerStats>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: SoccerPlayerStats
          val _tmpId: Long
          // The id is read from fixed position 0 here, separately from _itemKeyIndex, which was
          // found by name.
          _tmpId = _cursor.getLong(0)
          // Every stats column is read as a nullable String; the table keeps them NOT NULL, so
          // none is null when the row is built.
          val _tmpYellow_cards: String?
          if (_cursor.isNull(1)) {
            _tmpYellow_cards = null
          } else {
            _tmpYellow_cards = _cursor.getString(1)
          }
          val _tmpAssist: String?
          if (_cursor.isNull(2)) {
            _tmpAssist = null
          } else {
            _tmpAssist = _cursor.getString(2)
          }
          val _tmpAssist_idle: String?
          if (_cursor.isNull(3)) {
            _tmpAssist_idle = null
          } else {
            _tmpAssist_idle = _cursor.getString(3)
          }
          val _tmpBonus: String?
          if (_cursor.isNull(4)) {
            _tmpBonus = null
          } else {
            _tmpBonus = _cursor.getString(4)
          }
          val _tmpRed_cards: String?
          if (_cursor.isNull(5)) {
            _tmpRed_cards = null
          } else {
            _tmpRed_cards = _cursor.getString(5)
          }
          val _tmpFanta_votes: String?
          if (_cursor.isNull(6)) {
            _tmpFanta_votes = null
          } else {
            _tmpFanta_votes = _cursor.getString(6)
          }
          val _tmpMatch_days: String?
          if (_cursor.isNull(7)) {
            _tmpMatch_days = null
          } else {
            _tmpMatch_days = _cursor.getString(7)
          }
          val _tmpScored_goals: String?
          if (_cursor.isNull(8)) {
            _tmpScored_goals = null
          } else {
            _tmpScored_goals = _cursor.getString(8)
          }
          val _tmpConceded_goals: String?
          if (_cursor.isNull(9)) {
            _tmpConceded_goals = null
          } else {
            _tmpConceded_goals = _cursor.getString(9)
          }
          val _tmpMalus: String?
          if (_cursor.isNull(10)) {
            _tmpMalus = null
          } else {
            _tmpMalus = _cursor.getString(10)
          }
          val _tmpQuotations: String?
          if (_cursor.isNull(11)) {
            _tmpQuotations = null
          } else {
            _tmpQuotations = _cursor.getString(11)
          }
          val _tmpQuotations_mantra: String?
          if (_cursor.isNull(12)) {
            _tmpQuotations_mantra = null
          } else {
            _tmpQuotations_mantra = _cursor.getString(12)
          }
          val _tmpScored_penalties: String?
          if (_cursor.isNull(13)) {
            _tmpScored_penalties = null
          } else {
            _tmpScored_penalties = _cursor.getString(13)
          }
          val _tmpSaved_penalties: String?
          if (_cursor.isNull(14)) {
            _tmpSaved_penalties = null
          } else {
            _tmpSaved_penalties = _cursor.getString(14)
          }
          val _tmpMissed_penalties: String?
          if (_cursor.isNull(15)) {
            _tmpMissed_penalties = null
          } else {
            _tmpMissed_penalties = _cursor.getString(15)
          }
          val _tmpStates: String?
          if (_cursor.isNull(16)) {
            _tmpStates = null
          } else {
            _tmpStates = _cursor.getString(16)
          }
          val _tmpVotes: String?
          if (_cursor.isNull(17)) {
            _tmpVotes = null
          } else {
            _tmpVotes = _cursor.getString(17)
          }
          // Arguments are positional and must follow SoccerPlayerStats' constructor order. A NULL
          // in any stats column throws NullPointerException at its !!, which aborts the fill and
          // leaves later lists unfilled.
          _item_1 = SoccerPlayerStats(_tmpId,_tmpYellow_cards!!,_tmpAssist!!,_tmpAssist_idle!!,_tmpBonus!!,_tmpRed_cards!!,_tmpFanta_votes!!,_tmpMatch_days!!,_tmpScored_goals!!,_tmpConceded_goals!!,_tmpMalus!!,_tmpQuotations!!,_tmpQuotations_mantra!!,_tmpScored_penalties!!,_tmpSaved_penalties!!,_tmpMissed_penalties!!,_tmpStates!!,_tmpVotes!!)
          // Appends to the list object stored in _map, which is the same object the caller reads
          // back.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Looks up one view row for a user and player id, plus that player's stats. Both reads run in
   * one transaction so they see the same database state, and the method returns null when no row
   * matches.
   */
  public override fun getByUserAndId(userId: Long, id: Long): j0_2? {
    val _sql =
        "SELECT * FROM view_soccerplayer WHERE user_id=? AND id=?"
    val _statement = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // Index 1 binds user_id and index 2 binds id, matching the order of ? in _sql.
    _statement.bindLong(_argIndex, userId)
    _argIndex = 2
    _statement.bindLong(_argIndex, id)
    __db.assertNotSuspendingTransaction()
    // The transaction spans both the view query and fillStats. endTransaction in the outer finally
    // commits only if setTransactionSuccessful was reached, and otherwise rolls back.
    __db.beginTransaction()
    try {
      // This cursor is walked twice below: first to collect ids, then to build the result.
      val _cursor = query(__db, _statement, true)
      try {
        // Every column is looked up by name, and getColumnIndexOrThrow throws when the view lacks
        // one. The view must therefore expose all of them, including both dob_timestamp and
        // dobTimestamp.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
        val _cursorIndexOfTeamId: Int = getColumnIndexOrThrow(_cursor, "team_id")
        val _cursorIndexOfAptIndex: Int = getColumnIndexOrThrow(_cursor, "apt_index")
        val _cursorIndexOfFsIndex: Int = getColumnIndexOrThrow(_cursor, "fs_index")
        val _cursorIndexOfSkills: Int = getColumnIndexOrThrow(_cursor, "skills")
        val _cursorIndexOfSkillsFilter: Int = getColumnIndexOrThrow(_cursor, "skills_filter")
        val _cursorIndexOfClassicRole: Int = getColumnIndexOrThrow(_cursor, "classic_role")
        val _cursorIndexOfMantraRole: Int = getColumnIndexOrThrow(_cursor, "mantra_role")
        val _cursorIndexOfMantraRoleFilter: Int = getColumnIndexOrThrow(_cursor, "mantra_role_filter")
        val _cursorIndexOfTeamName: Int = getColumnIndexOrThrow(_cursor, "team_name")
        val _cursorIndexOfGamesPlayed: Int = getColumnIndexOrThrow(_cursor, "games_played")
        val _cursorIndexOfAverageVote: Int = getColumnIndexOrThrow(_cursor, "average_vote")
        val _cursorIndexOfAverageFantaVote: Int = getColumnIndexOrThrow(_cursor, "average_fanta_vote")
        val _cursorIndexOfGoalsScored: Int = getColumnIndexOrThrow(_cursor, "goals_scored")
        val _cursorIndexOfGoalsConceded: Int = getColumnIndexOrThrow(_cursor, "goals_conceded")
        val _cursorIndexOfPenalityBlocked: Int =
            getColumnIndexOrThrow(_cursor, "penality_blocked")
        val _cursorIndexOfAssist: Int = getColumnIndexOrThrow(_cursor, "assist")
        val _cursorIndexOfYellowCards: Int = getColumnIndexOrThrow(_cursor, "yellow_cards")
        val _cursorIndexOfRedCards: Int = getColumnIndexOrThrow(_cursor, "red_cards")
        val _cursorIndexOfAssistIdle: Int = getColumnIndexOrThrow(_cursor, "assist_idle")
        val _cursorIndexOfGoalsOwn: Int = getColumnIndexOrThrow(_cursor, "goals_own")
        val _cursorIndexOfPenalityConceded: Int =
            getColumnIndexOrThrow(_cursor, "penality_conceded")
        val _cursorIndexOfPenalityScored: Int =
            getColumnIndexOrThrow(_cursor, "penality_scored")
        val _cursorIndexOfThumb: Int = getColumnIndexOrThrow(_cursor, "thumb")
        val _cursorIndexOfNationality: Int = getColumnIndexOrThrow(_cursor, "nationality")
        val _cursorIndexOfDobTimestamp: Int = getColumnIndexOrThrow(_cursor, "dob_timestamp")
        val _cursorIndexOfUnderTimestamp: Int = getColumnIndexOrThrow(_cursor, "under_timestamp")
        // dobTimestamp is a different column from dob_timestamp: the earlier one is read as a
        // Long, this one as a String.
        val _cursorIndexOfDobTimestamp_1: Int = getColumnIndexOrThrow(_cursor, "dobTimestamp")
        val _cursorIndexOfHeight: Int = getColumnIndexOrThrow(_cursor, "height")
        val _cursorIndexOfWeight: Int = getColumnIndexOrThrow(_cursor, "weight")
        val _cursorIndexOfFoot: Int = getColumnIndexOrThrow(_cursor, "foot")
        val _cursorIndexOfQuotation: Int = getColumnIndexOrThrow(_cursor, "quotation")
        val _cursorIndexOfMantraQuotation: Int = getColumnIndexOrThrow(_cursor, "mantra_quotation")
        val _cursorIndexOfFgArticleId: Int = getColumnIndexOrThrow(_cursor, "fg_article_id")
        val _cursorIndexOfOriginTeam: Int = getColumnIndexOrThrow(_cursor, "origin_team")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
        val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_cursor, "is_deleted")
        val _cursorIndexOfFvm: Int = getColumnIndexOrThrow(_cursor, "fvm")
        val _cursorIndexOfFvmMantra: Int = getColumnIndexOrThrow(_cursor, "fvm_mantra")
        val _cursorIndexOfInLists: Int = getColumnIndexOrThrow(_cursor, "in_lists")
        val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
        val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_cursor, "rating")
        val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
        val _cursorIndexOfSkillNames: Int = getColumnIndexOrThrow(_cursor, "skill_names")
        val _cursorIndexOfSkillCount: Int = getColumnIndexOrThrow(_cursor, "skill_count")
        // Keyed by player id. Each value starts as an empty list that fillStats fills in place.
        val _collectionStats: LongSparseArray<ArrayList<SoccerPlayerStats>> =
            LongSparseArray<ArrayList<SoccerPlayerStats>>()
        // Every matching row carries the requested id, so the map ends with at most one key.
        // containsKey stops a repeated id from replacing its list.
        while (_cursor.moveToNext()) {
          val _tmpKey: Long
          _tmpKey = _cursor.getLong(_cursorIndexOfId)
          if (!_collectionStats.containsKey(_tmpKey)) {
            _collectionStats.put(_tmpKey, ArrayList<SoccerPlayerStats>())
          }
        }
        // Rewinds the cursor to before the first row once the id pass is done.
        _cursor.moveToPosition(-1)
        // Loads stats for the collected ids before any row is built. With no matching row the map
        // is empty and fillStats returns at once.
        fillStats(_collectionStats)
        // Only the first row becomes the result; any further rows with the same user and id are
        // ignored.
        val _result: j0_2?
        if (_cursor.moveToFirst()) {
          val _tmpSoccerPlayerView: SoccerPlayerView
          val _tmpInListsRaw: Boolean
          // in_lists is stored as an integer, and any nonzero value reads as true.
          _tmpInListsRaw = _cursor.getInt(_cursorIndexOfInLists) != 0
          val _tmpNoteRaw: String?
          if (_cursor.isNull(_cursorIndexOfNote)) {
            _tmpNoteRaw = null
          } else {
            _tmpNoteRaw = _cursor.getString(_cursorIndexOfNote)
          }
          // rating stays null when the column is NULL instead of reading as 0.
          val _tmpRatingRaw: Float?
          if (_cursor.isNull(_cursorIndexOfRating)) {
            _tmpRatingRaw = null
          } else {
            _tmpRatingRaw = _cursor.getFloat(_cursorIndexOfRating)
          }
          val _tmpUserIdRaw: Long
          _tmpUserIdRaw = _cursor.getLong(_cursorIndexOfUserId)
          val _tmpSkillNamesRaw: String?
          if (_cursor.isNull(_cursorIndexOfSkillNames)) {
            _tmpSkillNamesRaw = null
          } else {
            _tmpSkillNamesRaw = _cursor.getString(_cursorIndexOfSkillNames)
          }
          val _tmpSkillCountRaw: Int
          _tmpSkillCountRaw = _cursor.getInt(_cursorIndexOfSkillCount)
          // This builds the SoccerPlayer part of the view. The text columns are read as nullable,
          // but most are unwrapped with !! when the player is constructed.
          val _tmpSoccerPlayer: SoccerPlayer
          val _tmpId: Long
          _tmpId = _cursor.getLong(_cursorIndexOfId)
          val _tmpName: String?
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName)
          }
          val _tmpTeamId: Long
          _tmpTeamId = _cursor.getLong(_cursorIndexOfTeamId)
          val _tmpAptIndex: Int
          _tmpAptIndex = _cursor.getInt(_cursorIndexOfAptIndex)
          val _tmpFsIndex: Int
          _tmpFsIndex = _cursor.getInt(_cursorIndexOfFsIndex)
          val _tmpSkills: String?
          if (_cursor.isNull(_cursorIndexOfSkills)) {
            _tmpSkills = null
          } else {
            _tmpSkills = _cursor.getString(_cursorIndexOfSkills)
          }
          val _tmpSkillsFilter: String?
          if (_cursor.isNull(_cursorIndexOfSkillsFilter)) {
            _tmpSkillsFilter = null
          } else {
            _tmpSkillsFilter = _cursor.getString(_cursorIndexOfSkillsFilter)
          }
          val _tmpClassicRole: String?
          if (_cursor.isNull(_cursorIndexOfClassicRole)) {
            _tmpClassicRole = null
          } else {
            _tmpClassicRole = _cursor.getString(_cursorIndexOfClassicRole)
          }
          val _tmpMantraRole: String?
          if (_cursor.isNull(_cursorIndexOfMantraRole)) {
            _tmpMantraRole = null
          } else {
            _tmpMantraRole = _cursor.getString(_cursorIndexOfMantraRole)
          }
          val _tmpMantraRoleFilter: String?
          if (_cursor.isNull(_cursorIndexOfMantraRoleFilter)) {
            _tmpMantraRoleFilter = null
          } else {
            _tmpMantraRoleFilter = _cursor.getString(_cursorIndexOfMantraRoleFilter)
          }
          val _tmpTeamName: String?
          if (_cursor.isNull(_cursorIndexOfTeamName)) {
            _tmpTeamName = null
          } else {
            _tmpTeamName = _cursor.getString(_cursorIndexOfTeamName)
          }
          val _tmpGamesPlayed: Int
          _tmpGamesPlayed = _cursor.getInt(_cursorIndexOfGamesPlayed)
          val _tmpAverageVote: Float
          _tmpAverageVote = _cursor.getFloat(_cursorIndexOfAverageVote)
          val _tmpAverageFantaVote: Float
          _tmpAverageFantaVote = _cursor.getFloat(_cursorIndexOfAverageFantaVote)
          val _tmpGoalsScored: Int
          _tmpGoalsScored = _cursor.getInt(_cursorIndexOfGoalsScored)
          val _tmpGoalsConceded: Int
          _tmpGoalsConceded = _cursor.getInt(_cursorIndexOfGoalsConceded)
          val _tmpPenalityBlocked: Int
          _tmpPenalityBlocked = _cursor.getInt(_cursorIndexOfPenalityBlocked)
          val _tmpAssist: Int
          _tmpAssist = _cursor.getInt(_cursorIndexOfAssist)
          val _tmpYellowCards: Int
          _tmpYellowCards = _cursor.getInt(_cursorIndexOfYellowCards)
          val _tmpRedCards: Int
          _tmpRedCards = _cursor.getInt(_cursorIndexOfRedCards)
          val _tmpAssistIdle: Int
          _tmpAssistIdle = _cursor.getInt(_cursorIndexOfAssistIdle)
          val _tmpGoalsOwn: Int
          _tmpGoalsOwn = _cursor.getInt(_cursorIndexOfGoalsOwn)
          val _tmpPenalityConceded: Int
          _tmpPenalityConceded = _cursor.getInt(_cursorIndexOfPenalityConceded)
          val _tmpPenalityScored: Int
          _tmpPenalityScored = _cursor.getInt(_cursorIndexOfPenalityScored)
          val _tmpThumb: String?
          if (_cursor.isNull(_cursorIndexOfThumb)) {
            _tmpThumb = null
          } else {
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb)
          }
          val _tmpNationality: String?
          if (_cursor.isNull(_cursorIndexOfNationality)) {
            _tmpNationality = null
          } else {
            _tmpNationality = _cursor.getString(_cursorIndexOfNationality)
          }
          val _tmpDobTimestamp: Long
          _tmpDobTimestamp = _cursor.getLong(_cursorIndexOfDobTimestamp)
          val _tmpUnderTimestamp: Long
          _tmpUnderTimestamp = _cursor.getLong(_cursorIndexOfUnderTimestamp)
          val _tmpDobTimestamp_1: String?
          if (_cursor.isNull(_cursorIndexOfDobTimestamp_1)) {
            _tmpDobTimestamp_1 = null
          } else {
            _tmpDobTimestamp_1 = _cursor.getString(_cursorIndexOfDobTimestamp_1)
          }
          val _tmpHeight: String?
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null
          } else {
            _tmpHeight = _cursor.getString(_cursorIndexOfHeight)
          }
          val _tmpWeight: String?
          if (_cursor.isNull(_cursorIndexOfWeight)) {
            _tmpWeight = null
          } else {
            _tmpWeight = _cursor.getString(_cursorIndexOfWeight)
          }
          val _tmpFoot: String?
          if (_cursor.isNull(_cursorIndexOfFoot)) {
            _tmpFoot = null
          } else {
            _tmpFoot = _cursor.getString(_cursorIndexOfFoot)
          }
          val _tmpQuotation: Float
          _tmpQuotation = _cursor.getFloat(_cursorIndexOfQuotation)
          val _tmpMantraQuotation: Float
          _tmpMantraQuotation = _cursor.getFloat(_cursorIndexOfMantraQuotation)
          val _tmpFgArticleId: Long
          _tmpFgArticleId = _cursor.getLong(_cursorIndexOfFgArticleId)
          val _tmpOriginTeam: String?
          if (_cursor.isNull(_cursorIndexOfOriginTeam)) {
            _tmpOriginTeam = null
          } else {
            _tmpOriginTeam = _cursor.getString(_cursorIndexOfOriginTeam)
          }
          val _tmpDescription: String?
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
          }
          val _tmpIsDeleted: Boolean
          // is_deleted is stored as an integer, and any nonzero value reads as true.
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0
          val _tmpFvm: Int
          _tmpFvm = _cursor.getInt(_cursorIndexOfFvm)
          val _tmpFvmMantra: Int
          _tmpFvmMantra = _cursor.getInt(_cursorIndexOfFvmMantra)
          // Arguments are positional and must follow SoccerPlayer's constructor order. A NULL in
          // an unwrapped text column such as name or thumb throws NullPointerException; the
          // finally blocks then close the cursor and end the transaction without marking it
          // successful.
          _tmpSoccerPlayer = SoccerPlayer(_tmpId,_tmpName!!,_tmpTeamId,_tmpAptIndex,_tmpFsIndex,_tmpSkills!!,_tmpSkillsFilter!!,_tmpClassicRole!!,_tmpMantraRole!!,_tmpMantraRoleFilter!!,_tmpTeamName!!,_tmpGamesPlayed,_tmpAverageVote,_tmpAverageFantaVote,_tmpGoalsScored,_tmpGoalsConceded,_tmpPenalityBlocked,_tmpAssist!!,_tmpYellowCards,_tmpRedCards,_tmpAssistIdle,_tmpGoalsOwn,_tmpPenalityConceded,_tmpPenalityScored,_tmpThumb!!,_tmpNationality!!,_tmpDobTimestamp,_tmpUnderTimestamp,_tmpDobTimestamp_1!!,_tmpHeight!!,_tmpWeight!!,_tmpFoot!!,_tmpQuotation,_tmpMantraQuotation,_tmpFgArticleId,_tmpOriginTeam!!,_tmpDescription!!,_tmpIsDeleted,_tmpFvm,_tmpFvmMantra)
          // note, rating and skill_names are passed on unchanged, so they may be null in the view.
          _tmpSoccerPlayerView = SoccerPlayerView(_tmpSoccerPlayer,_tmpInListsRaw,_tmpNoteRaw,_tmpRatingRaw,_tmpUserIdRaw,_tmpSkillNamesRaw,_tmpSkillCountRaw)
          val _tmpStatsCollection: ArrayList<SoccerPlayerStats>?
          val _tmpKey_1: Long
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId)
          // The first pass registered this id, so the lookup finds a list. The list is empty when
          // no soccer_player_stats row has the same id.
          _tmpStatsCollection = _collectionStats.get(_tmpKey_1)
          // The returned j0_2 is filled with the view and that stats list.
          val _tmpResult = j0_2()
          _tmpResult.c = _tmpSoccerPlayerView
          _tmpResult.b = _tmpStatsCollection!!
          _result = _tmpResult
        } else {
          // No row matched, and fillStats had nothing to load.
          _result = null
        }
        // Marked successful just before returning, so endTransaction commits rather than rolls
        // back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        // The inner finally closes the cursor and returns the statement to Room's pool before the
        // outer finally ends the transaction.
        _cursor.close()
        _statement.release()
      }
    } finally {
      // Runs on every exit, including exceptions, so the transaction is never left open.
      __db.endTransaction()
    }
  }
}
