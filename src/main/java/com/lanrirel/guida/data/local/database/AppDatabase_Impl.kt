/*
 * Defines the SQLite schema behind AppDatabase and hands out its data access objects.
 * createOpenHelper wraps a RoomOpenHelper whose delegate builds every table, index and view on a
 * new file, drops them on a destructive migration, and checks that a file matches the expected
 * schema. createInvalidationTracker names every table and, for each view, the tables that view
 * reads, so change notifications also reach observers of views. Each DAO is built lazily with this
 * database and then cached. clearAllTables empties every table inside one transaction, then
 * checkpoints and compacts the file.
 */
package com.lanrirel.guida.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.database.dao.ArticleContentDao
import app.database.dao.ArticleContentDaoImpl
import app.database.dao.ArticleDao
import app.database.dao.ArticleDaoImpl
import app.database.dao.DoubtDao
import app.database.dao.DoubtDaoImpl
import app.database.dao.GoalkeeperGridDaoImpl
import app.database.dao.GoalkeepersGridDao
import app.database.dao.GoalkeepersGridDaoImpl
import app.database.dao.LiveDataProvider
import app.database.dao.MatchDayDao
import app.database.dao.MatchDayDao2
import app.database.dao.MatchDayDao3
import app.database.dao.ObservableById
import app.database.dao.ObservableTable
import app.database.dao.ProbableStartersDao
import app.database.dao.ProbableStartersDaoImpl
import app.database.dao.ShooterDao
import app.database.dao.ShooterDaoImpl
import app.database.dao.SkillDao
import app.database.dao.SkillDao_Impl
import app.database.dao.SoccerPlayerDao
import app.database.dao.SoccerPlayerDaoImpl
import app.database.dao.SoccerPlayerListDao
import app.database.dao.SoccerPlayerListDaoImpl
import app.database.dao.SoccerPlayerListJoinDaoImpl
import app.database.dao.SoccerPlayerListJoinDao
import app.database.dao.SoccerPlayerNoteDao
import app.database.dao.SoccerPlayerNoteDaoImpl
import app.database.dao.SoccerPlayerRatingDao
import app.database.dao.RatingDao_Impl
import app.database.dao.SoccerPlayerSkillJoinDao
import app.database.dao.SoccerPlayerSkillJoinDaoImpl
import app.database.dao.SoccerPlayerStatsDao
import app.database.dao.SoccerPlayerStatsDaoImpl
import app.database.dao.SoccerPlayerUserJoinDaoImpl
import app.database.dao.SoccerPlayerUserJoinDao
import app.database.dao.SoccerPlayerViewDao
import app.database.dao.SoccerPlayerViewDaoImpl
import app.database.dao.TeamDao
import app.database.dao.TeamDaoImpl
import app.database.dao.TransferDao
import app.database.dao.TransferDaoImpl
import app.database.dao.UserDao
import app.database.dao.UserDaoImpl
import java.util.Collections

/**
 * Auto-implemented database class for Room
 */
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO holder below is a Kotlin lazy in its default synchronized mode. Its implementation is
   * constructed on the first call of the matching getter, once per database instance, and every
   * later call returns that same object.
   */
  private val _skillDao: Lazy<SkillDao> = lazy {
    SkillDao_Impl(this)
  }

  /**
   * Every implementation receives this database object in its constructor. Building it lazily
   * means a DAO whose getter is never called is never constructed.
   */
  private val _soccerPlayerDao: Lazy<SoccerPlayerDao> = lazy {
    SoccerPlayerDaoImpl(this)
  }

  private val _soccerPlayerListJoinDao: Lazy<SoccerPlayerListJoinDao> = lazy {
    SoccerPlayerListJoinDaoImpl(this)
  }

  private val _soccerPlayerListDao: Lazy<SoccerPlayerListDao> = lazy {
    SoccerPlayerListDaoImpl(this)
  }

  private val _soccerPlayerNoteDao: Lazy<SoccerPlayerNoteDao> = lazy {
    SoccerPlayerNoteDaoImpl(this)
  }

  /**
   * The field is declared as SoccerPlayerRatingDao but holds a RatingDao_Impl.
   * soccerPlayerRatingDao() hands back this instance.
   */
  private val _soccerPlayerRatingDao: Lazy<SoccerPlayerRatingDao> = lazy {
    RatingDao_Impl(this)
  }

  private val _soccerPlayerSkillJoinDao: Lazy<SoccerPlayerSkillJoinDao> = lazy {
    SoccerPlayerSkillJoinDaoImpl(this)
  }

  private val _soccerPlayerStatsDao: Lazy<SoccerPlayerStatsDao> = lazy {
    SoccerPlayerStatsDaoImpl(this)
  }

  private val _soccerPlayerUserJoinDao: Lazy<SoccerPlayerUserJoinDao> = lazy {
    SoccerPlayerUserJoinDaoImpl(this)
  }

  private val _soccerPlayerViewDao: Lazy<SoccerPlayerViewDao> = lazy {
    SoccerPlayerViewDaoImpl(this)
  }

  private val _teamDao: Lazy<TeamDao> = lazy {
    TeamDaoImpl(this)
  }

  private val _transferDao: Lazy<TransferDao> = lazy {
    TransferDaoImpl(this)
  }

  private val _userDao: Lazy<UserDao> = lazy {
    UserDaoImpl(this)
  }

  /**
   * The field is typed as MatchDayDao2 and filled by MatchDayDao3. It is a different object from
   * the MatchDayDao built for _liveDataProvider, and each getter reads only its own holder.
   */
  private val _matchDayDao: Lazy<MatchDayDao2> = lazy {
    MatchDayDao3(this)
  }

  /**
   * This holder uses GoalkeepersGridDaoImpl. That class is named differently from
   * GoalkeeperGridDaoImpl, which fills the two observable holders further down.
   */
  private val _goalkeepersGridDao: Lazy<GoalkeepersGridDao> = lazy {
    GoalkeepersGridDaoImpl(this)
  }

  private val _doubtDao: Lazy<DoubtDao> = lazy {
    DoubtDaoImpl(this)
  }

  private val _shooterDao: Lazy<ShooterDao> = lazy {
    ShooterDaoImpl(this)
  }

  private val _probableStartersDao: Lazy<ProbableStartersDao> = lazy {
    ProbableStartersDaoImpl(this)
  }

  private val _articleDao: Lazy<ArticleDao> = lazy {
    ArticleDaoImpl(this)
  }

  /**
   * The LiveDataProvider slot is filled by a MatchDayDao built on this database. It is cached
   * apart from _matchDayDao, so liveDataProvider() and matchDayDao() never return the same object.
   */
  private val _liveDataProvider: Lazy<LiveDataProvider> = lazy {
    MatchDayDao(this)
  }

  // The same implementation class serves both ObservableTable and ObservableById,
  // each getter keeping its own instance.
  private val _observableTable: Lazy<GoalkeeperGridDaoImpl> = lazy {
    GoalkeeperGridDaoImpl(this)
  }

  private val _observableById: Lazy<GoalkeeperGridDaoImpl> = lazy {
    GoalkeeperGridDaoImpl(this)
  }

  private val _articleContentDao: Lazy<ArticleContentDao> = lazy {
    ArticleContentDaoImpl(this)
  }

  /**
   * The returned tracker watches the listed tables directly. Observers that name a view are mapped
   * through _viewTables to the base tables that view reads.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // This map stays empty because the schema declares no FTS tables, which is the case Room uses
    // this map for.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    // Each view name maps to the set of base tables its SELECT reads, and a write to any of them
    // marks the view as changed. For example, an update to soccer_players notifies observers of
    // view_soccerplayer, view_goalkeepers_grid and view_shooters. If a view's SQL in
    // createAllTables starts reading another table, that table must be added to its set here, or
    // its observers miss those changes.
    val _viewTables: HashMap<String, Set<String>> = HashMap(4)
    // The set holds all seven tables named in view_soccerplayer's query, including skills, which
    // the view reaches through the skill joins. The initial capacity equals that count.
    val _tablesSoccerPlayerView: HashSet<String> = HashSet(7)
    _tablesSoccerPlayerView.add("soccer_players")
    _tablesSoccerPlayerView.add("soccer_players_user_joins")
    _tablesSoccerPlayerView.add("soccer_players_lists_joins")
    _tablesSoccerPlayerView.add("soccer_players_skill_joins")
    _tablesSoccerPlayerView.add("soccer_players_stars")
    _tablesSoccerPlayerView.add("soccer_players_notes")
    _tablesSoccerPlayerView.add("skills")
    _viewTables.put("view_soccerplayer", _tablesSoccerPlayerView)
    // view_match_day reads only match_days and teams. teams also appears under
    // view_goalkeepers_grid, so a single teams write invalidates both views.
    val _tablesMatchDayView: HashSet<String> = HashSet(2)
    _tablesMatchDayView.add("match_days")
    _tablesMatchDayView.add("teams")
    _viewTables.put("view_match_day", _tablesMatchDayView)
    // The goalkeepers view joins teams twice and soccer_players twice, yet each table appears once
    // here. The set records only which tables matter, not how often the query uses them.
    val _tablesGoalkeepersGridView: HashSet<String> = HashSet(3)
    _tablesGoalkeepersGridView.add("goalkeepers_grid")
    _tablesGoalkeepersGridView.add("teams")
    _tablesGoalkeepersGridView.add("soccer_players")
    _viewTables.put("view_goalkeepers_grid", _tablesGoalkeepersGridView)
    val _tablesShooterView: HashSet<String> = HashSet(2)
    _tablesShooterView.add("shooters")
    _tablesShooterView.add("soccer_players")
    _viewTables.put("view_shooters", _tablesShooterView)
    // All 19 tables made in createAllTables are listed after the view map, in the same order that
    // dropAllTables and clearAllTables use. If a new table is left out here, writes to it would
    // not invalidate the queries that read it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "soccer_players",
        "soccer_players_lists", "soccer_players_lists_joins", "articles", "skills", "teams",
        "soccer_players_skill_joins", "soccer_players_notes", "soccer_players_stars",
        "soccer_players_user_joins", "soccer_player_stats", "match_days", "goalkeepers_grid",
        "probable_starters", "shooters", "doubts", "transfers", "article_contents")
  }

  /**
   * RoomOpenHelper receives the delegate below, which holds the schema steps, and two hash
   * strings. It is then installed as the callback of a helper built by the configured factory. The
   * first string is the same literal that createAllTables stores in room_master_table, so a file
   * created here records the value that later opens compare against.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(6) {
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // The invalidation tracker is prepared on this connection before any user callback gets
        // the database.
        internalInitInvalidationTracker(db)
        // A null callback list skips the loop. Otherwise each callback's onOpen runs in list
        // order.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // This runs on a file with no schema yet, and again after dropAllTables during a destructive
      // migration. Tables come first, each followed by its indices, then the four views, then the
      // room_master_table row. Column lists here must stay identical to the TableInfo expectations
      // in onValidateSchema, or validation of the new file fails.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // users is the parent of four per-user tables: list joins, notes, stars and user joins.
        // All four reference users.id with CASCADE, so deleting a user removes that user's rows in
        // each of them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The table has 40 NOT NULL columns, keyed by id. Two tables reference it with CASCADE,
        // soccer_players_skill_joins and soccer_players_user_joins, so deleting a player removes
        // its skill links and user links. Notes, stars, list joins, shooters, doubts and transfers
        // store soccer_player_id with no foreign key here, so their rows remain.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_players` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `team_id` INTEGER NOT NULL, `apt_index` INTEGER NOT NULL, `fs_index` INTEGER NOT NULL, `skills` TEXT NOT NULL, `skills_filter` TEXT NOT NULL, `classic_role` TEXT NOT NULL, `mantra_role` TEXT NOT NULL, `mantra_role_filter` TEXT NOT NULL, `team_name` TEXT NOT NULL, `games_played` INTEGER NOT NULL, `average_vote` REAL NOT NULL, `average_fanta_vote` REAL NOT NULL, `goals_scored` INTEGER NOT NULL, `goals_conceded` INTEGER NOT NULL, `penality_blocked` INTEGER NOT NULL, `assist` INTEGER NOT NULL, `yellow_cards` INTEGER NOT NULL, `red_cards` INTEGER NOT NULL, `assist_idle` INTEGER NOT NULL, `goals_own` INTEGER NOT NULL, `penality_conceded` INTEGER NOT NULL, `penality_scored` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `nationality` TEXT NOT NULL, `dob_timestamp` INTEGER NOT NULL, `under_timestamp` INTEGER NOT NULL, `dobTimestamp` TEXT NOT NULL, `height` TEXT NOT NULL, `weight` TEXT NOT NULL, `foot` TEXT NOT NULL, `quotation` REAL NOT NULL, `mantra_quotation` REAL NOT NULL, `fg_article_id` INTEGER NOT NULL, `origin_team` TEXT NOT NULL, `description` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `fvm` INTEGER NOT NULL, `fvm_mantra` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // A list records its owner in user_id, but the table declares no foreign key to users.
        // Deleting a user therefore removes the joins of that user's lists but keeps the list
        // rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_players_lists` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The index is unique on (user_id, name). A second list with the same name for the same
        // user violates it, while two different users may each own a list with that name.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_soccer_players_lists_user_id_name` ON `soccer_players_lists` (`user_id`, `name`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_players_lists_id` ON `soccer_players_lists` (`id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_players_lists_user_id` ON `soccer_players_lists` (`user_id`)")
        // The primary key (list_id, soccer_player_id) lets a player appear at most once per list.
        // Deleting a list or a user removes the matching rows here, and changing either parent's
        // id is carried into these rows by ON UPDATE CASCADE.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_players_lists_joins` (`list_id` INTEGER NOT NULL, `soccer_player_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `classic_role` TEXT NOT NULL, PRIMARY KEY(`list_id`, `soccer_player_id`), FOREIGN KEY(`list_id`) REFERENCES `soccer_players_lists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_players_lists_joins_list_id` ON `soccer_players_lists_joins` (`list_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_players_lists_joins_soccer_player_id` ON `soccer_players_lists_joins` (`soccer_player_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_players_lists_joins_user_id` ON `soccer_players_lists_joins` (`user_id`)")
        // articles is the parent of article_contents, whose foreign key removes an article's
        // content rows when the article is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`id` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `state` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `author_name` TEXT NOT NULL, `author_id` INTEGER NOT NULL, `fg_article_id` INTEGER NOT NULL, `sort_index` INTEGER NOT NULL, `is_carousel` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Each skill name is stored here once. soccer_players_skill_joins links skills to players,
        // and view_soccerplayer concatenates value through that link. The join's skill_id column
        // has no foreign key pointing at this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `skills` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, `sort_index` INTEGER NOT NULL, `is_fg_list` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // No table declares a foreign key to teams. match_days, goalkeepers_grid and others hold
        // team ids as plain integers, and the views reach teams only through INNER JOIN, which
        // drops rows whose team is missing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `teams` (`id` INTEGER NOT NULL, `intro_title` TEXT NOT NULL, `intro_subtitle` TEXT NOT NULL, `intro_text` TEXT NOT NULL, `play_mode` TEXT NOT NULL, `coach_name` TEXT NOT NULL, `star` TEXT NOT NULL, `no_star` TEXT NOT NULL, `mantra` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `position` INTEGER NOT NULL, `points` INTEGER NOT NULL, `goals_scored` INTEGER NOT NULL, `goals_conceded` INTEGER NOT NULL, `victories` INTEGER NOT NULL, `draw` INTEGER NOT NULL, `defeats` INTEGER NOT NULL, `yellow_cards` INTEGER NOT NULL, `red_cards` INTEGER NOT NULL, `penality_scored` INTEGER NOT NULL, `penality_conceded` INTEGER NOT NULL, `color_1` TEXT NOT NULL, `color_2` TEXT NOT NULL, `stadium` TEXT NOT NULL, `capacity` TEXT NOT NULL, `foundation` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The primary key (skill_id, soccer_player_id) links a skill to a player at most once, and
        // sort_index orders one player's skills. Only the player side has a foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_players_skill_joins` (`skill_id` INTEGER NOT NULL, `soccer_player_id` INTEGER NOT NULL, `sort_index` INTEGER NOT NULL, PRIMARY KEY(`skill_id`, `soccer_player_id`), FOREIGN KEY(`soccer_player_id`) REFERENCES `soccer_players`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_players_skill_joins_skill_id` ON `soccer_players_skill_joins` (`skill_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_players_skill_joins_soccer_player_id` ON `soccer_players_skill_joins` (`soccer_player_id`)")
        // The table holds one note per (player, user) pair. Its only foreign key is on user_id, so
        // deleting a user drops that user's notes, while deleting a player does not touch them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_players_notes` (`soccer_player_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`soccer_player_id`, `user_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_players_notes_soccer_player_id` ON `soccer_players_notes` (`soccer_player_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_players_notes_user_id` ON `soccer_players_notes` (`user_id`)")
        // The table has the same shape as notes, with a REAL star per (player, user) pair.
        // view_soccerplayer exposes this value as rating.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_players_stars` (`soccer_player_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `star` REAL NOT NULL, PRIMARY KEY(`soccer_player_id`, `user_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_players_stars_soccer_player_id` ON `soccer_players_stars` (`soccer_player_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_players_stars_user_id` ON `soccer_players_stars` (`user_id`)")
        // The primary key lists user_id first, and the separate index on soccer_player_id serves
        // lookups by player. Both sides cascade, so a link goes when either its user or its player
        // is deleted. view_soccerplayer starts from this table with an INNER JOIN, so a player
        // with no row here is absent from that view.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_players_user_joins` (`soccer_player_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `soccer_player_id`), FOREIGN KEY(`soccer_player_id`) REFERENCES `soccer_players`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_players_user_joins_soccer_player_id` ON `soccer_players_user_joins` (`soccer_player_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_soccer_players_user_joins_user_id` ON `soccer_players_user_joins` (`user_id`)")
        // Every statistic column is TEXT, unlike the integer counters on soccer_players. This
        // class only stores and checks them as text, and no type converter is registered for any
        // DAO.
        db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_player_stats` (`id` INTEGER NOT NULL, `yellow_cards` TEXT NOT NULL, `assist` TEXT NOT NULL, `assist_idle` TEXT NOT NULL, `bonus` TEXT NOT NULL, `red_cards` TEXT NOT NULL, `fanta_votes` TEXT NOT NULL, `match_days` TEXT NOT NULL, `scored_goals` TEXT NOT NULL, `conceded_goals` TEXT NOT NULL, `malus` TEXT NOT NULL, `quotations` TEXT NOT NULL, `quotations_mantra` TEXT NOT NULL, `scored_penalties` TEXT NOT NULL, `saved_penalties` TEXT NOT NULL, `missed_penalties` TEXT NOT NULL, `states` TEXT NOT NULL, `votes` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // id_team_a and id_team_b carry no foreign keys. view_match_day pairs each of them with a
        // teams row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `match_days` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `goal_team_a` INTEGER NOT NULL, `goal_team_b` INTEGER NOT NULL, `day` INTEGER NOT NULL, `id_team_a` INTEGER NOT NULL, `id_team_b` INTEGER NOT NULL, `segno` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The key is the ordered pair (team_a_id, team_b_id), so (1, 2) and (2, 1) are separate
        // rows, each with its own crossing value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `goalkeepers_grid` (`team_a_id` INTEGER NOT NULL, `team_b_id` INTEGER NOT NULL, `crossing` INTEGER NOT NULL, PRIMARY KEY(`team_a_id`, `team_b_id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_goalkeepers_grid_team_a_id` ON `goalkeepers_grid` (`team_a_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_goalkeepers_grid_team_b_id` ON `goalkeepers_grid` (`team_b_id`)")
        // team_id alone is the key, so a plain INSERT for a team that already has a row fails the
        // primary key constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `probable_starters` (`team_id` INTEGER NOT NULL, `data` TEXT NOT NULL, `soccer_players_ids` TEXT NOT NULL, `module` TEXT NOT NULL, PRIMARY KEY(`team_id`))")
        // The key (team_id, soccer_player_id, type) lets one player appear once per type for a
        // team. sort orders the entries and is not part of the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shooters` (`team_id` INTEGER NOT NULL, `soccer_player_id` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`team_id`, `soccer_player_id`, `type`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_shooters_team_id` ON `shooters` (`team_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_shooters_soccer_player_id` ON `shooters` (`soccer_player_id`)")
        // The key is the team plus the ordered player pair, so (A, B) and (B, A) are distinct
        // rows. Each player column has its own index, so lookups work from either side.
        db.execSQL("CREATE TABLE IF NOT EXISTS `doubts` (`team_id` INTEGER NOT NULL, `data` TEXT NOT NULL, `id_player_a` INTEGER NOT NULL, `id_player_b` INTEGER NOT NULL, `percent_a` REAL NOT NULL, `percent_b` REAL NOT NULL, PRIMARY KEY(`team_id`, `id_player_a`, `id_player_b`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_doubts_team_id` ON `doubts` (`team_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_doubts_id_player_a` ON `doubts` (`id_player_a`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_doubts_id_player_b` ON `doubts` (`id_player_b`)")
        // The table holds one row per (soccer_player_id, team_id). The extra index on fg_file_id
        // serves lookups by that column, which is outside the key and may repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transfers` (`soccer_player_id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `team` TEXT NOT NULL, `data` TEXT NOT NULL, `fg_file_id` INTEGER NOT NULL, `modo` TEXT NOT NULL, `name` TEXT NOT NULL, `old_team` TEXT NOT NULL, PRIMARY KEY(`soccer_player_id`, `team_id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_transfers_soccer_player_id` ON `transfers` (`soccer_player_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_transfers_team_id` ON `transfers` (`team_id`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_transfers_fg_file_id` ON `transfers` (`fg_file_id`)")
        // Content blocks of an article are keyed by (article_id, sort). Deleting an article
        // removes its blocks. With foreign keys on, ON UPDATE NO ACTION makes a change to an
        // article's id fail while blocks still point at it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `article_contents` (`article_id` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `content` TEXT NOT NULL, `config` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`article_id`, `sort`), FOREIGN KEY(`article_id`) REFERENCES `articles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The view yields one row per player name and user. The INNER JOIN on user joins keeps
        // only players linked to a user, and the LEFT JOINs add that user's note, star and list
        // membership, which are NULL when absent. in_lists is 1 when a matching list join exists
        // and 0 otherwise. For example, skills Fast and Strong give skill_names such as
        // 'Fast;Strong' and skill_count 2. With no skills, skill_names is NULL and skill_count is
        // 0. GROUP_CONCAT fixes no order.
        db.execSQL("CREATE VIEW `view_soccerplayer` AS SELECT DISTINCT S.*, J.list_id IS NOT NULL AS in_lists, SN.text AS note, SS.star AS rating, JU.user_id as user_id, GROUP_CONCAT(sk.value,';') as skill_names, count(sk.value) as skill_count FROM soccer_players S INNER JOIN soccer_players_user_joins JU ON S.id=JU.soccer_player_id LEFT JOIN (SELECT J1.* FROM soccer_players_lists_joins J1 INNER JOIN soccer_players S1 on S1.id=J1.soccer_player_id GROUP BY J1.soccer_player_id) J ON S.id=J.soccer_player_id AND J.user_id=JU.user_id LEFT JOIN soccer_players_skill_joins SJ ON S.id=SJ.soccer_player_id LEFT JOIN soccer_players_stars SS ON S.id=SS.soccer_player_id AND SS.user_id=JU.user_id LEFT JOIN soccer_players_notes SN ON S.id=SN.soccer_player_id AND SN.user_id=JU.user_id LEFT JOIN skills SK ON SK.id=SJ.skill_id GROUP BY S.name, JU.user_id")
        // The view adds both teams' name and logo to each match day. Both joins are INNER, so a
        // match day whose team id has no teams row is left out.
        db.execSQL("CREATE VIEW `view_match_day` AS SELECT MD.*, TA.name AS name_team_a, TA.logo AS logo_team_a, TB.name AS name_team_b, TB.logo AS logo_team_b FROM match_days MD INNER JOIN teams TA ON TA.id=MD.id_team_a INNER JOIN teams TB ON TB.id=MD.id_team_b")
        // For each grid pair, the view lists both teams' players whose classic_role is 'P'.
        // portieri_a and portieri_b are comma-separated 'fvm:name' entries; for example, fvm 15
        // and name Alpha give '15:Alpha'. All joins are INNER, so a pair lacking such a player on
        // either side yields no row. DISTINCT removes the repeats that crossing A players with B
        // players produces.
        db.execSQL("CREATE VIEW `view_goalkeepers_grid` AS SELECT G.*, TA.name AS team_a, TA.logo AS logo_a, TB.name AS team_b, TB.logo AS logo_b, GROUP_CONCAT(DISTINCT SA.fvm || ':' || SA.name) as portieri_a, GROUP_CONCAT(DISTINCT SB.fvm || ':' || SB.name) as portieri_b FROM goalkeepers_grid G INNER JOIN teams TA ON TA.id=G.team_a_id INNER JOIN teams TB ON TB.id=G.team_b_id INNER JOIN soccer_players SA ON SA.team_id=G.team_a_id INNER JOIN soccer_players SB ON SB.team_id=G.team_b_id WHERE SA.classic_role='P' AND SB.classic_role='P' GROUP BY G.team_a_id, G.team_b_id")
        // The view adds the player's name and thumb to each shooter row. A shooter whose
        // soccer_player_id matches no player is left out.
        db.execSQL("CREATE VIEW `view_shooters` AS SELECT S.*, SP.name AS name, SP.thumb AS thumb FROM shooters S INNER JOIN soccer_players SP ON SP.id=S.soccer_player_id")
        // The master table uses IF NOT EXISTS because dropAllTables never removes it, so it can
        // already be there when this method runs after a destructive migration.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id combined with INSERT OR REPLACE keeps a single row, overwriting any earlier
        // value. The stored string is the first one passed to RoomOpenHelper in createOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbbd53d2e3ea0349a35a1347301d822d')")
      }

      // Every table and then every view is removed, after which the callbacks learn of it through
      // onDestructiveMigration. Dropping a table also drops its indices, so no DROP INDEX is
      // needed. IF EXISTS lets each step succeed on a file that lacks some of these objects.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `users`")
        db.execSQL("DROP TABLE IF EXISTS `soccer_players`")
        db.execSQL("DROP TABLE IF EXISTS `soccer_players_lists`")
        db.execSQL("DROP TABLE IF EXISTS `soccer_players_lists_joins`")
        db.execSQL("DROP TABLE IF EXISTS `articles`")
        db.execSQL("DROP TABLE IF EXISTS `skills`")
        db.execSQL("DROP TABLE IF EXISTS `teams`")
        db.execSQL("DROP TABLE IF EXISTS `soccer_players_skill_joins`")
        db.execSQL("DROP TABLE IF EXISTS `soccer_players_notes`")
        db.execSQL("DROP TABLE IF EXISTS `soccer_players_stars`")
        db.execSQL("DROP TABLE IF EXISTS `soccer_players_user_joins`")
        db.execSQL("DROP TABLE IF EXISTS `soccer_player_stats`")
        db.execSQL("DROP TABLE IF EXISTS `match_days`")
        db.execSQL("DROP TABLE IF EXISTS `goalkeepers_grid`")
        db.execSQL("DROP TABLE IF EXISTS `probable_starters`")
        db.execSQL("DROP TABLE IF EXISTS `shooters`")
        db.execSQL("DROP TABLE IF EXISTS `doubts`")
        db.execSQL("DROP TABLE IF EXISTS `transfers`")
        db.execSQL("DROP TABLE IF EXISTS `article_contents`")
        // Views are dropped after their base tables. Dropping a view does not need its base tables
        // to exist, so this order still works.
        db.execSQL("DROP VIEW IF EXISTS `view_soccerplayer`")
        db.execSQL("DROP VIEW IF EXISTS `view_match_day`")
        db.execSQL("DROP VIEW IF EXISTS `view_goalkeepers_grid`")
        db.execSQL("DROP VIEW IF EXISTS `view_shooters`")
        // The callbacks see the database after every table and view listed above has been dropped.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // On a new file this runs after createAllTables, so each callback's onCreate already finds
      // the full schema.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // This runs before any migration step. The schema declares no FTS tables, so the FTS sync
      // triggers removed here can only be ones that already exist in the file.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // The file is compared against the expected schema one object at a time, in createAllTables
      // order. For each table, a TableInfo of columns, foreign keys and indices is built and
      // compared with TableInfo.read, which reads the live schema from the file. Views are
      // compared through ViewInfo. The first mismatch returns a failed result naming the object,
      // its entity class and both shapes. Success comes only when all 23 objects match.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsUsers: HashMap<String, TableInfo.Column> = HashMap(2)
        // TableInfo.Column takes the name, type, notNull, primary key position, default value and
        // origin. Position 1 marks the first key column and 0 a column outside the key, and a null
        // default means no DEFAULT clause is expected.
        _columnsUsers.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsUsers.put("username", TableInfo.Column("username", "TEXT", true, 0, null, 1))
        // users declares no foreign keys and no indices, so both expected sets are empty.
        val _foreignKeysUsers: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesUsers: HashSet<TableInfo.Index> = HashSet(0)
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers,
            _indicesUsers)
        val _existingUsers: TableInfo = TableInfo.read(db, "users")
        // equals compares the name, columns, foreign keys and indices. A column whose type,
        // nullability or key position differs from the file makes it false.
        if (!_infoUsers.equals(_existingUsers)) {
          // The message carries the entity class name and both TableInfo dumps, so a failed open
          // shows exactly what differs.
          return RoomOpenHelper.ValidationResult(false,
              "users(com.lanrirel.guida.data.local.database.entity.User).\n"
                  + " Expected:\n" + _infoUsers + "\n" + " Found:\n" + _existingUsers)
        }
        // This is the expected shape of soccer_players: 40 columns, with id as the only key
        // column. The map's capacity equals that column count.
        val _columnsMelriVex: HashMap<String, TableInfo.Column> = HashMap(40)
        _columnsMelriVex.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMelriVex.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsMelriVex.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 0, null, 1))
        _columnsMelriVex.put("apt_index", TableInfo.Column("apt_index", "INTEGER", true, 0, null, 1))
        _columnsMelriVex.put("fs_index", TableInfo.Column("fs_index", "INTEGER", true, 0, null, 1))
        _columnsMelriVex.put("skills", TableInfo.Column("skills", "TEXT", true, 0, null, 1))
        _columnsMelriVex.put("skills_filter", TableInfo.Column("skills_filter", "TEXT", true, 0,
            null, 1))
        _columnsMelriVex.put("classic_role", TableInfo.Column("classic_role", "TEXT", true, 0,
            null, 1))
        _columnsMelriVex.put("mantra_role", TableInfo.Column("mantra_role", "TEXT", true, 0,
            null, 1))
        _columnsMelriVex.put("mantra_role_filter", TableInfo.Column("mantra_role_filter",
            "TEXT", true, 0, null, 1))
        _columnsMelriVex.put("team_name", TableInfo.Column("team_name", "TEXT", true, 0, null, 1))
        _columnsMelriVex.put("games_played", TableInfo.Column("games_played", "INTEGER", true,
            0, null, 1))
        _columnsMelriVex.put("average_vote", TableInfo.Column("average_vote", "REAL", true, 0,
            null, 1))
        _columnsMelriVex.put("average_fanta_vote", TableInfo.Column("average_fanta_vote",
            "REAL", true, 0, null, 1))
        _columnsMelriVex.put("goals_scored", TableInfo.Column("goals_scored", "INTEGER", true,
            0, null, 1))
        _columnsMelriVex.put("goals_conceded", TableInfo.Column("goals_conceded", "INTEGER",
            true, 0, null, 1))
        _columnsMelriVex.put("penality_blocked", TableInfo.Column("penality_blocked",
            "INTEGER", true, 0, null, 1))
        _columnsMelriVex.put("assist", TableInfo.Column("assist", "INTEGER", true, 0, null, 1))
        _columnsMelriVex.put("yellow_cards", TableInfo.Column("yellow_cards", "INTEGER", true,
            0, null, 1))
        _columnsMelriVex.put("red_cards", TableInfo.Column("red_cards", "INTEGER", true, 0, null,
            1))
        _columnsMelriVex.put("assist_idle", TableInfo.Column("assist_idle", "INTEGER", true, 0,
            null, 1))
        _columnsMelriVex.put("goals_own", TableInfo.Column("goals_own", "INTEGER", true, 0, null,
            1))
        _columnsMelriVex.put("penality_conceded", TableInfo.Column("penality_conceded",
            "INTEGER", true, 0, null, 1))
        _columnsMelriVex.put("penality_scored", TableInfo.Column("penality_scored", "INTEGER",
            true, 0, null, 1))
        _columnsMelriVex.put("thumb", TableInfo.Column("thumb", "TEXT", true, 0, null, 1))
        _columnsMelriVex.put("nationality", TableInfo.Column("nationality", "TEXT", true, 0,
            null, 1))
        _columnsMelriVex.put("dob_timestamp", TableInfo.Column("dob_timestamp", "INTEGER",
            true, 0, null, 1))
        _columnsMelriVex.put("under_timestamp", TableInfo.Column("under_timestamp", "INTEGER",
            true, 0, null, 1))
        _columnsMelriVex.put("dobTimestamp", TableInfo.Column("dobTimestamp", "TEXT", true, 0,
            null, 1))
        _columnsMelriVex.put("height", TableInfo.Column("height", "TEXT", true, 0, null, 1))
        _columnsMelriVex.put("weight", TableInfo.Column("weight", "TEXT", true, 0, null, 1))
        _columnsMelriVex.put("foot", TableInfo.Column("foot", "TEXT", true, 0, null, 1))
        _columnsMelriVex.put("quotation", TableInfo.Column("quotation", "REAL", true, 0, null, 1))
        _columnsMelriVex.put("mantra_quotation", TableInfo.Column("mantra_quotation", "REAL",
            true, 0, null, 1))
        _columnsMelriVex.put("fg_article_id", TableInfo.Column("fg_article_id", "INTEGER",
            true, 0, null, 1))
        _columnsMelriVex.put("origin_team", TableInfo.Column("origin_team", "TEXT", true, 0,
            null, 1))
        _columnsMelriVex.put("description", TableInfo.Column("description", "TEXT", true, 0,
            null, 1))
        _columnsMelriVex.put("is_deleted", TableInfo.Column("is_deleted", "INTEGER", true, 0,
            null, 1))
        _columnsMelriVex.put("fvm", TableInfo.Column("fvm", "INTEGER", true, 0, null, 1))
        _columnsMelriVex.put("fvm_mantra", TableInfo.Column("fvm_mantra", "INTEGER", true, 0,
            null, 1))
        // soccer_players declares no foreign keys of its own and no indices. The foreign keys that
        // point at it belong to its child tables.
        val _foreignKeysMelriVex: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMelriVex: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMelriVex: TableInfo = TableInfo("soccer_players", _columnsMelriVex,
            _foreignKeysMelriVex, _indicesMelriVex)
        val _existingMelriVex: TableInfo = TableInfo.read(db, "soccer_players")
        if (!_infoMelriVex.equals(_existingMelriVex)) {
          return RoomOpenHelper.ValidationResult(false,
              "soccer_players(com.lanrirel.guida.data.local.database.entity.SoccerPlayer).\n"
                  + " Expected:\n" + _infoMelriVex + "\n" + " Found:\n" +
                  _existingMelriVex)
        }
        val _columnsMelriVexLists: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsMelriVexLists.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMelriVexLists.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 0,
            null, 1))
        _columnsMelriVexLists.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsMelriVexLists.put("priority", TableInfo.Column("priority", "INTEGER", true, 0,
            null, 1))
        _columnsMelriVexLists.put("created_at", TableInfo.Column("created_at", "INTEGER", true,
            0, null, 1))
        _columnsMelriVexLists.put("is_imported", TableInfo.Column("is_imported", "INTEGER",
            true, 0, null, 1))
        val _foreignKeysMelriVexLists: HashSet<TableInfo.ForeignKey> = HashSet(0)
        // Three indices are expected, matching the three CREATE INDEX statements for this table.
        // true marks index_soccer_players_lists_user_id_name as the unique one, and each column is
        // listed with ASC order.
        val _indicesMelriVexLists: HashSet<TableInfo.Index> = HashSet(3)
        _indicesMelriVexLists.add(TableInfo.Index("index_soccer_players_lists_user_id_name", true,
            listOf("user_id", "name"), listOf("ASC", "ASC")))
        _indicesMelriVexLists.add(TableInfo.Index("index_soccer_players_lists_id", false,
            listOf("id"), listOf("ASC")))
        _indicesMelriVexLists.add(TableInfo.Index("index_soccer_players_lists_user_id", false,
            listOf("user_id"), listOf("ASC")))
        val _infoMelriVexLists: TableInfo = TableInfo("soccer_players_lists",
            _columnsMelriVexLists, _foreignKeysMelriVexLists,
            _indicesMelriVexLists)
        val _existingMelriVexLists: TableInfo = TableInfo.read(db, "soccer_players_lists")
        if (!_infoMelriVexLists.equals(_existingMelriVexLists)) {
          return RoomOpenHelper.ValidationResult(false,
              "soccer_players_lists(com.lanrirel.guida.data.local.database.entity.SoccerPlayerList).\n"
                  + " Expected:\n" + _infoMelriVexLists + "\n" + " Found:\n" +
                  _existingMelriVexLists)
        }
        val _columnsMelriVexListsJoins: HashMap<String, TableInfo.Column> = HashMap(4)
        // list_id has key position 1 and soccer_player_id has 2, mirroring PRIMARY KEY(list_id,
        // soccer_player_id). Changing the order in only one of the two places makes validation
        // fail.
        _columnsMelriVexListsJoins.put("list_id", TableInfo.Column("list_id", "INTEGER", true,
            1, null, 1))
        _columnsMelriVexListsJoins.put("soccer_player_id", TableInfo.Column("soccer_player_id",
            "INTEGER", true, 2, null, 1))
        _columnsMelriVexListsJoins.put("user_id", TableInfo.Column("user_id", "INTEGER", true,
            0, null, 1))
        _columnsMelriVexListsJoins.put("classic_role", TableInfo.Column("classic_role", "TEXT",
            true, 0, null, 1))
        // TableInfo.ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE
        // action, then the local and referenced columns. Both keys here cascade on delete and on
        // update.
        val _foreignKeysMelriVexListsJoins: HashSet<TableInfo.ForeignKey> = HashSet(2)
        _foreignKeysMelriVexListsJoins.add(TableInfo.ForeignKey("soccer_players_lists", "CASCADE",
            "CASCADE", listOf("list_id"), listOf("id")))
        _foreignKeysMelriVexListsJoins.add(TableInfo.ForeignKey("users", "CASCADE", "CASCADE",
            listOf("user_id"), listOf("id")))
        val _indicesMelriVexListsJoins: HashSet<TableInfo.Index> = HashSet(3)
        _indicesMelriVexListsJoins.add(TableInfo.Index("index_soccer_players_lists_joins_list_id",
            false, listOf("list_id"), listOf("ASC")))
        _indicesMelriVexListsJoins.add(TableInfo.Index("index_soccer_players_lists_joins_soccer_player_id",
            false, listOf("soccer_player_id"), listOf("ASC")))
        _indicesMelriVexListsJoins.add(TableInfo.Index("index_soccer_players_lists_joins_user_id",
            false, listOf("user_id"), listOf("ASC")))
        val _infoMelriVexListsJoins: TableInfo = TableInfo("soccer_players_lists_joins",
            _columnsMelriVexListsJoins, _foreignKeysMelriVexListsJoins,
            _indicesMelriVexListsJoins)
        val _existingMelriVexListsJoins: TableInfo = TableInfo.read(db, "soccer_players_lists_joins")
        if (!_infoMelriVexListsJoins.equals(_existingMelriVexListsJoins)) {
          return RoomOpenHelper.ValidationResult(false,
              "soccer_players_lists_joins(com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin).\n"
                  + " Expected:\n" + _infoMelriVexListsJoins + "\n" + " Found:\n" +
                  _existingMelriVexListsJoins)
        }
        // In articles, created_at and modified_at are TEXT both in the CREATE statement and in
        // this check. soccer_players_lists.created_at is INTEGER instead, and each column must
        // keep the type declared for its own table.
        val _columnsArticles: HashMap<String, TableInfo.Column> = HashMap(12)
        _columnsArticles.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsArticles.put("thumb", TableInfo.Column("thumb", "TEXT", true, 0, null, 1))
        _columnsArticles.put("state", TableInfo.Column("state", "INTEGER", true, 0, null, 1))
        _columnsArticles.put("created_at", TableInfo.Column("created_at", "TEXT", true, 0, null, 1))
        _columnsArticles.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsArticles.put("subtitle", TableInfo.Column("subtitle", "TEXT", true, 0, null, 1))
        _columnsArticles.put("modified_at", TableInfo.Column("modified_at", "TEXT", true, 0, null, 1))
        _columnsArticles.put("author_name", TableInfo.Column("author_name", "TEXT", true, 0, null, 1))
        _columnsArticles.put("author_id", TableInfo.Column("author_id", "INTEGER", true, 0, null, 1))
        _columnsArticles.put("fg_article_id", TableInfo.Column("fg_article_id", "INTEGER", true, 0,
            null, 1))
        _columnsArticles.put("sort_index", TableInfo.Column("sort_index", "INTEGER", true, 0, null, 1))
        _columnsArticles.put("is_carousel", TableInfo.Column("is_carousel", "INTEGER", true, 0, null,
            1))
        val _foreignKeysArticles: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesArticles: HashSet<TableInfo.Index> = HashSet(0)
        val _infoArticles: TableInfo = TableInfo("articles", _columnsArticles, _foreignKeysArticles,
            _indicesArticles)
        val _existingArticles: TableInfo = TableInfo.read(db, "articles")
        if (!_infoArticles.equals(_existingArticles)) {
          return RoomOpenHelper.ValidationResult(false,
              "articles(com.lanrirel.guida.data.local.database.entity.Article).\n"
                  + " Expected:\n" + _infoArticles + "\n" + " Found:\n" + _existingArticles)
        }
        // skills is expected to have four columns, with id as the only key column and no indices.
        val _columnsSkills: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsSkills.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSkills.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        _columnsSkills.put("sort_index", TableInfo.Column("sort_index", "INTEGER", true, 0, null, 1))
        _columnsSkills.put("is_fg_list", TableInfo.Column("is_fg_list", "INTEGER", true, 0, null, 1))
        val _foreignKeysSkills: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSkills: HashSet<TableInfo.Index> = HashSet(0)
        val _infoSkills: TableInfo = TableInfo("skills", _columnsSkills, _foreignKeysSkills,
            _indicesSkills)
        val _existingSkills: TableInfo = TableInfo.read(db, "skills")
        if (!_infoSkills.equals(_existingSkills)) {
          return RoomOpenHelper.ValidationResult(false,
              "skills(com.lanrirel.guida.data.local.database.entity.Skill).\n"
                  + " Expected:\n" + _infoSkills + "\n" + " Found:\n" + _existingSkills)
        }
        // All 27 columns of teams are checked. teams has no foreign keys or indices of its own.
        val _columnsTeams: HashMap<String, TableInfo.Column> = HashMap(27)
        _columnsTeams.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTeams.put("intro_title", TableInfo.Column("intro_title", "TEXT", true, 0, null, 1))
        _columnsTeams.put("intro_subtitle", TableInfo.Column("intro_subtitle", "TEXT", true, 0, null,
            1))
        _columnsTeams.put("intro_text", TableInfo.Column("intro_text", "TEXT", true, 0, null, 1))
        _columnsTeams.put("play_mode", TableInfo.Column("play_mode", "TEXT", true, 0, null, 1))
        _columnsTeams.put("coach_name", TableInfo.Column("coach_name", "TEXT", true, 0, null, 1))
        _columnsTeams.put("star", TableInfo.Column("star", "TEXT", true, 0, null, 1))
        _columnsTeams.put("no_star", TableInfo.Column("no_star", "TEXT", true, 0, null, 1))
        _columnsTeams.put("mantra", TableInfo.Column("mantra", "TEXT", true, 0, null, 1))
        _columnsTeams.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsTeams.put("logo", TableInfo.Column("logo", "TEXT", true, 0, null, 1))
        _columnsTeams.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
        _columnsTeams.put("points", TableInfo.Column("points", "INTEGER", true, 0, null, 1))
        _columnsTeams.put("goals_scored", TableInfo.Column("goals_scored", "INTEGER", true, 0, null,
            1))
        _columnsTeams.put("goals_conceded", TableInfo.Column("goals_conceded", "INTEGER", true, 0,
            null, 1))
        _columnsTeams.put("victories", TableInfo.Column("victories", "INTEGER", true, 0, null, 1))
        _columnsTeams.put("draw", TableInfo.Column("draw", "INTEGER", true, 0, null, 1))
        _columnsTeams.put("defeats", TableInfo.Column("defeats", "INTEGER", true, 0, null, 1))
        _columnsTeams.put("yellow_cards", TableInfo.Column("yellow_cards", "INTEGER", true, 0, null,
            1))
        _columnsTeams.put("red_cards", TableInfo.Column("red_cards", "INTEGER", true, 0, null, 1))
        _columnsTeams.put("penality_scored", TableInfo.Column("penality_scored", "INTEGER", true, 0,
            null, 1))
        _columnsTeams.put("penality_conceded", TableInfo.Column("penality_conceded", "INTEGER", true,
            0, null, 1))
        _columnsTeams.put("color_1", TableInfo.Column("color_1", "TEXT", true, 0, null, 1))
        _columnsTeams.put("color_2", TableInfo.Column("color_2", "TEXT", true, 0, null, 1))
        _columnsTeams.put("stadium", TableInfo.Column("stadium", "TEXT", true, 0, null, 1))
        _columnsTeams.put("capacity", TableInfo.Column("capacity", "TEXT", true, 0, null, 1))
        _columnsTeams.put("foundation", TableInfo.Column("foundation", "TEXT", true, 0, null, 1))
        val _foreignKeysTeams: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTeams: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTeams: TableInfo = TableInfo("teams", _columnsTeams, _foreignKeysTeams,
            _indicesTeams)
        val _existingTeams: TableInfo = TableInfo.read(db, "teams")
        if (!_infoTeams.equals(_existingTeams)) {
          return RoomOpenHelper.ValidationResult(false,
              "teams(com.lanrirel.guida.data.local.database.entity.Team).\n" + " Expected:\n" +
                  _infoTeams + "\n" + " Found:\n" + _existingTeams)
        }
        val _columnsMelriVexSkillJoins: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsMelriVexSkillJoins.put("skill_id", TableInfo.Column("skill_id", "INTEGER", true,
            1, null, 1))
        _columnsMelriVexSkillJoins.put("soccer_player_id", TableInfo.Column("soccer_player_id",
            "INTEGER", true, 2, null, 1))
        _columnsMelriVexSkillJoins.put("sort_index", TableInfo.Column("sort_index", "INTEGER",
            true, 0, null, 1))
        // Only one foreign key is expected here, on soccer_player_id. skill_id is indexed but
        // references no table.
        val _foreignKeysMelriVexSkillJoins: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysMelriVexSkillJoins.add(TableInfo.ForeignKey("soccer_players", "CASCADE",
            "CASCADE", listOf("soccer_player_id"), listOf("id")))
        val _indicesMelriVexSkillJoins: HashSet<TableInfo.Index> = HashSet(2)
        _indicesMelriVexSkillJoins.add(TableInfo.Index("index_soccer_players_skill_joins_skill_id",
            false, listOf("skill_id"), listOf("ASC")))
        _indicesMelriVexSkillJoins.add(TableInfo.Index("index_soccer_players_skill_joins_soccer_player_id",
            false, listOf("soccer_player_id"), listOf("ASC")))
        val _infoMelriVexSkillJoins: TableInfo = TableInfo("soccer_players_skill_joins",
            _columnsMelriVexSkillJoins, _foreignKeysMelriVexSkillJoins,
            _indicesMelriVexSkillJoins)
        val _existingMelriVexSkillJoins: TableInfo = TableInfo.read(db, "soccer_players_skill_joins")
        if (!_infoMelriVexSkillJoins.equals(_existingMelriVexSkillJoins)) {
          return RoomOpenHelper.ValidationResult(false,
              "soccer_players_skill_joins(com.lanrirel.guida.data.local.database.entity.SoccerPlayerSkillJoin).\n"
                  + " Expected:\n" + _infoMelriVexSkillJoins + "\n" + " Found:\n" +
                  _existingMelriVexSkillJoins)
        }
        // Key positions follow PRIMARY KEY(soccer_player_id, user_id): the player column is 1 and
        // the user column is 2.
        val _columnsMelriVexNotes: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsMelriVexNotes.put("soccer_player_id", TableInfo.Column("soccer_player_id",
            "INTEGER", true, 1, null, 1))
        _columnsMelriVexNotes.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 2,
            null, 1))
        _columnsMelriVexNotes.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
        val _foreignKeysMelriVexNotes: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysMelriVexNotes.add(TableInfo.ForeignKey("users", "CASCADE", "CASCADE",
            listOf("user_id"), listOf("id")))
        val _indicesMelriVexNotes: HashSet<TableInfo.Index> = HashSet(2)
        _indicesMelriVexNotes.add(TableInfo.Index("index_soccer_players_notes_soccer_player_id",
            false, listOf("soccer_player_id"), listOf("ASC")))
        _indicesMelriVexNotes.add(TableInfo.Index("index_soccer_players_notes_user_id", false,
            listOf("user_id"), listOf("ASC")))
        val _infoMelriVexNotes: TableInfo = TableInfo("soccer_players_notes",
            _columnsMelriVexNotes, _foreignKeysMelriVexNotes,
            _indicesMelriVexNotes)
        val _existingMelriVexNotes: TableInfo = TableInfo.read(db, "soccer_players_notes")
        if (!_infoMelriVexNotes.equals(_existingMelriVexNotes)) {
          return RoomOpenHelper.ValidationResult(false,
              "soccer_players_notes(com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote).\n"
                  + " Expected:\n" + _infoMelriVexNotes + "\n" + " Found:\n" +
                  _existingMelriVexNotes)
        }
        val _columnsMelriVexStars: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsMelriVexStars.put("soccer_player_id", TableInfo.Column("soccer_player_id",
            "INTEGER", true, 1, null, 1))
        _columnsMelriVexStars.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 2,
            null, 1))
        _columnsMelriVexStars.put("star", TableInfo.Column("star", "REAL", true, 0, null, 1))
        // The single expected foreign key points at users. Nothing ties the soccer_player_id of a
        // star row to soccer_players.
        val _foreignKeysMelriVexStars: HashSet<TableInfo.ForeignKey> = HashSet(1)
        _foreignKeysMelriVexStars.add(TableInfo.ForeignKey("users", "CASCADE", "CASCADE",
            listOf("user_id"), listOf("id")))
        val _indicesMelriVexStars: HashSet<TableInfo.Index> = HashSet(2)
        _indicesMelriVexStars.add(TableInfo.Index("index_soccer_players_stars_soccer_player_id",
            false, listOf("soccer_player_id"), listOf("ASC")))
        _indicesMelriVexStars.add(TableInfo.Index("index_soccer_players_stars_user_id", false,
            listOf("user_id"), listOf("ASC")))
        val _infoMelriVexStars: TableInfo = TableInfo("soccer_players_stars",
            _columnsMelriVexStars, _foreignKeysMelriVexStars,
            _indicesMelriVexStars)
        val _existingMelriVexStars: TableInfo = TableInfo.read(db, "soccer_players_stars")
        if (!_infoMelriVexStars.equals(_existingMelriVexStars)) {
          return RoomOpenHelper.ValidationResult(false,
              "soccer_players_stars(com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating).\n"
                  + " Expected:\n" + _infoMelriVexStars + "\n" + " Found:\n" +
                  _existingMelriVexStars)
        }
        // Here user_id has position 1 and soccer_player_id has 2, the reverse of their order in
        // this map and in the CREATE column list, because the key is declared as PRIMARY
        // KEY(user_id, soccer_player_id).
        val _columnsMelriVexUserJoins: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsMelriVexUserJoins.put("soccer_player_id", TableInfo.Column("soccer_player_id",
            "INTEGER", true, 2, null, 1))
        _columnsMelriVexUserJoins.put("user_id", TableInfo.Column("user_id", "INTEGER", true, 1,
            null, 1))
        // Both expected foreign keys cascade on delete and on update, one to soccer_players and
        // one to users.
        val _foreignKeysMelriVexUserJoins: HashSet<TableInfo.ForeignKey> = HashSet(2)
        _foreignKeysMelriVexUserJoins.add(TableInfo.ForeignKey("soccer_players", "CASCADE",
            "CASCADE", listOf("soccer_player_id"), listOf("id")))
        _foreignKeysMelriVexUserJoins.add(TableInfo.ForeignKey("users", "CASCADE", "CASCADE",
            listOf("user_id"), listOf("id")))
        val _indicesMelriVexUserJoins: HashSet<TableInfo.Index> = HashSet(2)
        _indicesMelriVexUserJoins.add(TableInfo.Index("index_soccer_players_user_joins_soccer_player_id",
            false, listOf("soccer_player_id"), listOf("ASC")))
        _indicesMelriVexUserJoins.add(TableInfo.Index("index_soccer_players_user_joins_user_id",
            false, listOf("user_id"), listOf("ASC")))
        val _infoMelriVexUserJoins: TableInfo = TableInfo("soccer_players_user_joins",
            _columnsMelriVexUserJoins, _foreignKeysMelriVexUserJoins,
            _indicesMelriVexUserJoins)
        val _existingMelriVexUserJoins: TableInfo = TableInfo.read(db, "soccer_players_user_joins")
        if (!_infoMelriVexUserJoins.equals(_existingMelriVexUserJoins)) {
          return RoomOpenHelper.ValidationResult(false,
              "soccer_players_user_joins(com.lanrirel.guida.data.local.database.entity.SoccerPlayerUserJoin).\n"
                  + " Expected:\n" + _infoMelriVexUserJoins + "\n" + " Found:\n" +
                  _existingMelriVexUserJoins)
        }
        // The table has 18 columns: id as the INTEGER key and 17 TEXT statistic columns. No
        // foreign keys or indices are expected.
        val _columnsSoccerPlayerStats: HashMap<String, TableInfo.Column> = HashMap(18)
        _columnsSoccerPlayerStats.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSoccerPlayerStats.put("yellow_cards", TableInfo.Column("yellow_cards", "TEXT", true,
            0, null, 1))
        _columnsSoccerPlayerStats.put("assist", TableInfo.Column("assist", "TEXT", true, 0, null, 1))
        _columnsSoccerPlayerStats.put("assist_idle", TableInfo.Column("assist_idle", "TEXT", true, 0,
            null, 1))
        _columnsSoccerPlayerStats.put("bonus", TableInfo.Column("bonus", "TEXT", true, 0, null, 1))
        _columnsSoccerPlayerStats.put("red_cards", TableInfo.Column("red_cards", "TEXT", true, 0,
            null, 1))
        _columnsSoccerPlayerStats.put("fanta_votes", TableInfo.Column("fanta_votes", "TEXT", true, 0,
            null, 1))
        _columnsSoccerPlayerStats.put("match_days", TableInfo.Column("match_days", "TEXT", true, 0,
            null, 1))
        _columnsSoccerPlayerStats.put("scored_goals", TableInfo.Column("scored_goals", "TEXT", true,
            0, null, 1))
        _columnsSoccerPlayerStats.put("conceded_goals", TableInfo.Column("conceded_goals", "TEXT",
            true, 0, null, 1))
        _columnsSoccerPlayerStats.put("malus", TableInfo.Column("malus", "TEXT", true, 0, null, 1))
        _columnsSoccerPlayerStats.put("quotations", TableInfo.Column("quotations", "TEXT", true, 0,
            null, 1))
        _columnsSoccerPlayerStats.put("quotations_mantra", TableInfo.Column("quotations_mantra",
            "TEXT", true, 0, null, 1))
        _columnsSoccerPlayerStats.put("scored_penalties", TableInfo.Column("scored_penalties", "TEXT",
            true, 0, null, 1))
        _columnsSoccerPlayerStats.put("saved_penalties", TableInfo.Column("saved_penalties", "TEXT",
            true, 0, null, 1))
        _columnsSoccerPlayerStats.put("missed_penalties", TableInfo.Column("missed_penalties",
            "TEXT", true, 0, null, 1))
        _columnsSoccerPlayerStats.put("states", TableInfo.Column("states", "TEXT", true, 0, null, 1))
        _columnsSoccerPlayerStats.put("votes", TableInfo.Column("votes", "TEXT", true, 0, null, 1))
        val _foreignKeysSoccerPlayerStats: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesSoccerPlayerStats: HashSet<TableInfo.Index> = HashSet(0)
        val _infoSoccerPlayerStats: TableInfo = TableInfo("soccer_player_stats", _columnsSoccerPlayerStats,
            _foreignKeysSoccerPlayerStats, _indicesSoccerPlayerStats)
        val _existingSoccerPlayerStats: TableInfo = TableInfo.read(db, "soccer_player_stats")
        if (!_infoSoccerPlayerStats.equals(_existingSoccerPlayerStats)) {
          return RoomOpenHelper.ValidationResult(false,
              "soccer_player_stats(com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats).\n"
                  + " Expected:\n" + _infoSoccerPlayerStats + "\n" + " Found:\n" +
                  _existingSoccerPlayerStats)
        }
        // match_days has eight columns with id as the key. No foreign key or index is expected on
        // id_team_a or id_team_b.
        val _columnsMatchDays: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsMatchDays.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMatchDays.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
        _columnsMatchDays.put("goal_team_a", TableInfo.Column("goal_team_a", "INTEGER", true, 0,
            null, 1))
        _columnsMatchDays.put("goal_team_b", TableInfo.Column("goal_team_b", "INTEGER", true, 0,
            null, 1))
        _columnsMatchDays.put("day", TableInfo.Column("day", "INTEGER", true, 0, null, 1))
        _columnsMatchDays.put("id_team_a", TableInfo.Column("id_team_a", "INTEGER", true, 0, null, 1))
        _columnsMatchDays.put("id_team_b", TableInfo.Column("id_team_b", "INTEGER", true, 0, null, 1))
        _columnsMatchDays.put("segno", TableInfo.Column("segno", "TEXT", true, 0, null, 1))
        val _foreignKeysMatchDays: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMatchDays: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMatchDays: TableInfo = TableInfo("match_days", _columnsMatchDays, _foreignKeysMatchDays,
            _indicesMatchDays)
        val _existingMatchDays: TableInfo = TableInfo.read(db, "match_days")
        if (!_infoMatchDays.equals(_existingMatchDays)) {
          return RoomOpenHelper.ValidationResult(false,
              "match_days(com.lanrirel.guida.data.local.database.entity.MatchDay).\n" +
                  " Expected:\n" + _infoMatchDays + "\n" + " Found:\n" + _existingMatchDays)
        }
        // team_a_id and team_b_id form the key in that order, at positions 1 and 2. Each also has
        // its own non-unique index.
        val _columnsGoalkeepersGrid: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsGoalkeepersGrid.put("team_a_id", TableInfo.Column("team_a_id", "INTEGER", true, 1,
            null, 1))
        _columnsGoalkeepersGrid.put("team_b_id", TableInfo.Column("team_b_id", "INTEGER", true, 2,
            null, 1))
        _columnsGoalkeepersGrid.put("crossing", TableInfo.Column("crossing", "INTEGER", true, 0, null,
            1))
        val _foreignKeysGoalkeepersGrid: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesGoalkeepersGrid: HashSet<TableInfo.Index> = HashSet(2)
        _indicesGoalkeepersGrid.add(TableInfo.Index("index_goalkeepers_grid_team_a_id", false,
            listOf("team_a_id"), listOf("ASC")))
        _indicesGoalkeepersGrid.add(TableInfo.Index("index_goalkeepers_grid_team_b_id", false,
            listOf("team_b_id"), listOf("ASC")))
        val _infoGoalkeepersGrid: TableInfo = TableInfo("goalkeepers_grid", _columnsGoalkeepersGrid,
            _foreignKeysGoalkeepersGrid, _indicesGoalkeepersGrid)
        val _existingGoalkeepersGrid: TableInfo = TableInfo.read(db, "goalkeepers_grid")
        if (!_infoGoalkeepersGrid.equals(_existingGoalkeepersGrid)) {
          return RoomOpenHelper.ValidationResult(false,
              "goalkeepers_grid(com.lanrirel.guida.data.local.database.entity.GoalkeepersGrid).\n"
                  + " Expected:\n" + _infoGoalkeepersGrid + "\n" + " Found:\n" +
                  _existingGoalkeepersGrid)
        }
        // team_id alone is the key, at position 1. The other three columns are TEXT.
        val _columnsProbableStarters: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsProbableStarters.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 1, null,
            1))
        _columnsProbableStarters.put("data", TableInfo.Column("data", "TEXT", true, 0, null, 1))
        _columnsProbableStarters.put("soccer_players_ids", TableInfo.Column("soccer_players_ids",
            "TEXT", true, 0, null, 1))
        _columnsProbableStarters.put("module", TableInfo.Column("module", "TEXT", true, 0, null, 1))
        val _foreignKeysProbableStarters: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesProbableStarters: HashSet<TableInfo.Index> = HashSet(0)
        val _infoProbableStarters: TableInfo = TableInfo("probable_starters",
            _columnsProbableStarters, _foreignKeysProbableStarters,
            _indicesProbableStarters)
        val _existingProbableStarters: TableInfo = TableInfo.read(db, "probable_starters")
        if (!_infoProbableStarters.equals(_existingProbableStarters)) {
          return RoomOpenHelper.ValidationResult(false,
              "probable_starters(com.lanrirel.guida.data.local.database.entity.ProbableStarters).\n"
                  + " Expected:\n" + _infoProbableStarters + "\n" + " Found:\n" +
                  _existingProbableStarters)
        }
        // The key positions are team_id 1, soccer_player_id 2 and type 3, while sort is 0. The map
        // follows column order, which is why type's 3 is added after sort's 0.
        val _columnsShooters: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsShooters.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 1, null, 1))
        _columnsShooters.put("soccer_player_id", TableInfo.Column("soccer_player_id", "INTEGER",
            true, 2, null, 1))
        _columnsShooters.put("sort", TableInfo.Column("sort", "INTEGER", true, 0, null, 1))
        _columnsShooters.put("type", TableInfo.Column("type", "INTEGER", true, 3, null, 1))
        val _foreignKeysShooters: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesShooters: HashSet<TableInfo.Index> = HashSet(2)
        _indicesShooters.add(TableInfo.Index("index_shooters_team_id", false, listOf("team_id"),
            listOf("ASC")))
        _indicesShooters.add(TableInfo.Index("index_shooters_soccer_player_id", false,
            listOf("soccer_player_id"), listOf("ASC")))
        val _infoShooters: TableInfo = TableInfo("shooters", _columnsShooters, _foreignKeysShooters,
            _indicesShooters)
        val _existingShooters: TableInfo = TableInfo.read(db, "shooters")
        if (!_infoShooters.equals(_existingShooters)) {
          return RoomOpenHelper.ValidationResult(false,
              "shooters(com.lanrirel.guida.data.local.database.entity.Shooter).\n" +
                  " Expected:\n" + _infoShooters + "\n" + " Found:\n" + _existingShooters)
        }
        // The key positions are team_id 1, id_player_a 2 and id_player_b 3. percent_a and
        // percent_b are REAL columns outside the key.
        val _columnsDoubts: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsDoubts.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 1, null, 1))
        _columnsDoubts.put("data", TableInfo.Column("data", "TEXT", true, 0, null, 1))
        _columnsDoubts.put("id_player_a", TableInfo.Column("id_player_a", "INTEGER", true, 2, null, 1))
        _columnsDoubts.put("id_player_b", TableInfo.Column("id_player_b", "INTEGER", true, 3, null, 1))
        _columnsDoubts.put("percent_a", TableInfo.Column("percent_a", "REAL", true, 0, null, 1))
        _columnsDoubts.put("percent_b", TableInfo.Column("percent_b", "REAL", true, 0, null, 1))
        val _foreignKeysDoubts: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDoubts: HashSet<TableInfo.Index> = HashSet(3)
        _indicesDoubts.add(TableInfo.Index("index_doubts_team_id", false, listOf("team_id"),
            listOf("ASC")))
        _indicesDoubts.add(TableInfo.Index("index_doubts_id_player_a", false, listOf("id_player_a"),
            listOf("ASC")))
        _indicesDoubts.add(TableInfo.Index("index_doubts_id_player_b", false, listOf("id_player_b"),
            listOf("ASC")))
        val _infoDoubts: TableInfo = TableInfo("doubts", _columnsDoubts, _foreignKeysDoubts,
            _indicesDoubts)
        val _existingDoubts: TableInfo = TableInfo.read(db, "doubts")
        if (!_infoDoubts.equals(_existingDoubts)) {
          return RoomOpenHelper.ValidationResult(false,
              "doubts(com.lanrirel.guida.data.local.database.entity.Doubt).\n" + " Expected:\n" +
                  _infoDoubts + "\n" + " Found:\n" + _existingDoubts)
        }
        // The key (soccer_player_id, team_id) uses positions 1 and 2. Three single-column indices
        // are expected, including one on fg_file_id, which is outside the key.
        val _columnsTransfers: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsTransfers.put("soccer_player_id", TableInfo.Column("soccer_player_id", "INTEGER",
            true, 1, null, 1))
        _columnsTransfers.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 2, null, 1))
        _columnsTransfers.put("team", TableInfo.Column("team", "TEXT", true, 0, null, 1))
        _columnsTransfers.put("data", TableInfo.Column("data", "TEXT", true, 0, null, 1))
        _columnsTransfers.put("fg_file_id", TableInfo.Column("fg_file_id", "INTEGER", true, 0, null,
            1))
        _columnsTransfers.put("modo", TableInfo.Column("modo", "TEXT", true, 0, null, 1))
        _columnsTransfers.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsTransfers.put("old_team", TableInfo.Column("old_team", "TEXT", true, 0, null, 1))
        val _foreignKeysTransfers: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTransfers: HashSet<TableInfo.Index> = HashSet(3)
        _indicesTransfers.add(TableInfo.Index("index_transfers_soccer_player_id", false,
            listOf("soccer_player_id"), listOf("ASC")))
        _indicesTransfers.add(TableInfo.Index("index_transfers_team_id", false, listOf("team_id"),
            listOf("ASC")))
        _indicesTransfers.add(TableInfo.Index("index_transfers_fg_file_id", false, listOf("fg_file_id"),
            listOf("ASC")))
        val _infoTransfers: TableInfo = TableInfo("transfers", _columnsTransfers,
            _foreignKeysTransfers, _indicesTransfers)
        val _existingTransfers: TableInfo = TableInfo.read(db, "transfers")
        if (!_infoTransfers.equals(_existingTransfers)) {
          return RoomOpenHelper.ValidationResult(false,
              "transfers(com.lanrirel.guida.data.local.database.entity.Transfer).\n" +
                  " Expected:\n" + _infoTransfers + "\n" + " Found:\n" + _existingTransfers)
        }
        val _columnsArticleContents: HashMap<String, TableInfo.Column> = HashMap(5)
        _columnsArticleContents.put("article_id", TableInfo.Column("article_id", "INTEGER", true, 1,
            null, 1))
        _columnsArticleContents.put("sort", TableInfo.Column("sort", "INTEGER", true, 2, null, 1))
        _columnsArticleContents.put("content", TableInfo.Column("content", "TEXT", true, 0, null, 1))
        // config is checked with notNull set to false, matching its CREATE statement, which omits
        // NOT NULL. It is the only such column in the whole schema.
        _columnsArticleContents.put("config", TableInfo.Column("config", "TEXT", false, 0, null, 1))
        _columnsArticleContents.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        val _foreignKeysArticleContents: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // The actions are CASCADE on delete and NO ACTION on update. The CREATE statement lists
        // the same two actions, but with ON UPDATE written first.
        _foreignKeysArticleContents.add(TableInfo.ForeignKey("articles", "CASCADE", "NO ACTION",
            listOf("article_id"), listOf("id")))
        val _indicesArticleContents: HashSet<TableInfo.Index> = HashSet(0)
        val _infoArticleContents: TableInfo = TableInfo("article_contents", _columnsArticleContents,
            _foreignKeysArticleContents, _indicesArticleContents)
        val _existingArticleContents: TableInfo = TableInfo.read(db, "article_contents")
        if (!_infoArticleContents.equals(_existingArticleContents)) {
          return RoomOpenHelper.ValidationResult(false,
              "article_contents(com.lanrirel.guida.data.local.database.entity.ArticleContent).\n"
                  + " Expected:\n" + _infoArticleContents + "\n" + " Found:\n" +
                  _existingArticleContents)
        }
        // A view is checked by its SQL text. This string must equal the CREATE VIEW statement in
        // createAllTables exactly, so any edit to one of them, even to spacing, must be copied to
        // the other, or validation fails.
        val _infoSoccerPlayerView: ViewInfo = ViewInfo("view_soccerplayer", "CREATE VIEW `view_soccerplayer` AS SELECT DISTINCT S.*, J.list_id IS NOT NULL AS in_lists, SN.text AS note, SS.star AS rating, JU.user_id as user_id, GROUP_CONCAT(sk.value,';') as skill_names, count(sk.value) as skill_count FROM soccer_players S INNER JOIN soccer_players_user_joins JU ON S.id=JU.soccer_player_id LEFT JOIN (SELECT J1.* FROM soccer_players_lists_joins J1 INNER JOIN soccer_players S1 on S1.id=J1.soccer_player_id GROUP BY J1.soccer_player_id) J ON S.id=J.soccer_player_id AND J.user_id=JU.user_id LEFT JOIN soccer_players_skill_joins SJ ON S.id=SJ.soccer_player_id LEFT JOIN soccer_players_stars SS ON S.id=SS.soccer_player_id AND SS.user_id=JU.user_id LEFT JOIN soccer_players_notes SN ON S.id=SN.soccer_player_id AND SN.user_id=JU.user_id LEFT JOIN skills SK ON SK.id=SJ.skill_id GROUP BY S.name, JU.user_id")
        val _existingSoccerPlayerView: ViewInfo = ViewInfo.read(db, "view_soccerplayer")
        if (!_infoSoccerPlayerView.equals(_existingSoccerPlayerView)) {
          return RoomOpenHelper.ValidationResult(false,
              "view_soccerplayer(com.lanrirel.guida.data.local.database.view.SoccerPlayerView).\n"
                  + " Expected:\n" + _infoSoccerPlayerView + "\n" + " Found:\n" +
                  _existingSoccerPlayerView)
        }
        // The same rule applies to view_match_day: the SQL stored in the file, read back by
        // ViewInfo.read, is compared with this text.
        val _infoMatchDayView: ViewInfo = ViewInfo("view_match_day", "CREATE VIEW `view_match_day` AS SELECT MD.*, TA.name AS name_team_a, TA.logo AS logo_team_a, TB.name AS name_team_b, TB.logo AS logo_team_b FROM match_days MD INNER JOIN teams TA ON TA.id=MD.id_team_a INNER JOIN teams TB ON TB.id=MD.id_team_b")
        val _existingMatchDayView: ViewInfo = ViewInfo.read(db, "view_match_day")
        if (!_infoMatchDayView.equals(_existingMatchDayView)) {
          return RoomOpenHelper.ValidationResult(false,
              "view_match_day(com.lanrirel.guida.data.local.database.view.MatchDayView).\n"
                  + " Expected:\n" + _infoMatchDayView + "\n" + " Found:\n" + _existingMatchDayView)
        }
        val _infoGoalkeepersGridView: ViewInfo = ViewInfo("view_goalkeepers_grid", "CREATE VIEW `view_goalkeepers_grid` AS SELECT G.*, TA.name AS team_a, TA.logo AS logo_a, TB.name AS team_b, TB.logo AS logo_b, GROUP_CONCAT(DISTINCT SA.fvm || ':' || SA.name) as portieri_a, GROUP_CONCAT(DISTINCT SB.fvm || ':' || SB.name) as portieri_b FROM goalkeepers_grid G INNER JOIN teams TA ON TA.id=G.team_a_id INNER JOIN teams TB ON TB.id=G.team_b_id INNER JOIN soccer_players SA ON SA.team_id=G.team_a_id INNER JOIN soccer_players SB ON SB.team_id=G.team_b_id WHERE SA.classic_role='P' AND SB.classic_role='P' GROUP BY G.team_a_id, G.team_b_id")
        val _existingGoalkeepersGridView: ViewInfo = ViewInfo.read(db, "view_goalkeepers_grid")
        if (!_infoGoalkeepersGridView.equals(_existingGoalkeepersGridView)) {
          return RoomOpenHelper.ValidationResult(false,
              "view_goalkeepers_grid(com.lanrirel.guida.data.local.database.view.GoalkeepersGridView).\n"
                  + " Expected:\n" + _infoGoalkeepersGridView + "\n" + " Found:\n" +
                  _existingGoalkeepersGridView)
        }
        // This is the last check. Reaching the success result below requires every earlier table
        // and view comparison to have passed.
        val _infoShooterView: ViewInfo = ViewInfo("view_shooters", "CREATE VIEW `view_shooters` AS SELECT S.*, SP.name AS name, SP.thumb AS thumb FROM shooters S INNER JOIN soccer_players SP ON SP.id=S.soccer_player_id")
        val _existingShooterView: ViewInfo = ViewInfo.read(db, "view_shooters")
        if (!_infoShooterView.equals(_existingShooterView)) {
          return RoomOpenHelper.ValidationResult(false,
              "view_shooters(com.lanrirel.guida.data.local.database.view.ShooterView).\n"
                  + " Expected:\n" + _infoShooterView + "\n" + " Found:\n" + _existingShooterView)
        }
        // This is reached only when all 19 tables and 4 views matched. The null message marks
        // success.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "cbbd53d2e3ea0349a35a1347301d822d", "73439a9a03e7fa4523069562f69739f8")
    // The configuration takes the file name from config.name and attaches the RoomOpenHelper
    // callback, so opening, creating and upgrading the file all go through the delegate above. A
    // null name gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
    .name(config.name)
    .callback(_openCallback)
    .build()
    // config.sqliteOpenHelperFactory picks the concrete helper. This method supplies only the
    // configuration.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Deletes every row from all 19 tables while keeping the tables, indices and views.
   * assertNotMainThread throws when called on the main thread unless the builder allowed
   * main-thread queries. The deletes share one transaction, so if any DELETE throws, none of them
   * is kept. Afterwards the write-ahead log is checkpointed and the file is compacted.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    // writableDatabase opens the file if needed. This same connection runs the deletes, the
    // checkpoint and VACUUM.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The transaction is begun through the database object rather than on _db directly, so
      // Room's own transaction handling wraps the deletes.
      super.beginTransaction()
      // Children reference parents; the checks wait for the commit, when every table is empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // ON DELETE CASCADE actions still run immediately, so clearing users first already removes
      // rows from the four tables that cascade from it. The later plain DELETEs clear whatever
      // remains. A new table must be added to this list to be cleared.
      for (_table in listOf("users", "soccer_players", "soccer_players_lists",
          "soccer_players_lists_joins", "articles", "skills", "teams", "soccer_players_skill_joins",
          "soccer_players_notes", "soccer_players_stars", "soccer_players_user_joins",
          "soccer_player_stats", "match_days", "goalkeepers_grid", "probable_starters", "shooters",
          "doubts", "transfers", "article_contents")) {
        // Each table name comes from the fixed list above, so the interpolated identifier is
        // always one of this schema's own tables.
        _db.execSQL("DELETE FROM `$_table`")
      }
      // This marks the transaction for commit. If any DELETE throws, this line is skipped and
      // endTransaction rolls back every delete.
      super.setTransactionSuccessful()
    } finally {
      // endTransaction commits or rolls back. Because it sits in the finally block, it also runs
      // when a DELETE fails, so the connection does not stay inside this transaction.
      super.endTransaction()
      // A FULL checkpoint copies committed pages from the write-ahead log into the database file
      // before compaction. The result cursor is closed at once, because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction. If the caller still holds an outer
      // transaction, compaction is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * The returned set is empty, so the builder has no AutoMigrationSpec to supply.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _requiredAutoMigrationSpecs: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _requiredAutoMigrationSpecs
  }

  /**
   * This database adds no automatic migrations of its own.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: ArrayList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Each of the 23 DAO types returned by the getters below maps to an empty list, declaring that
   * none of them needs a type converter supplied at build time.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(UserDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SoccerPlayerUserJoinDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SoccerPlayerDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SoccerPlayerListDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SoccerPlayerListJoinDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SoccerPlayerViewDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SkillDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SoccerPlayerSkillJoinDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ArticleDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(TeamDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SoccerPlayerNoteDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SoccerPlayerRatingDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(SoccerPlayerStatsDao::class.java, Collections.emptyList())
    // MatchDayDao2 and LiveDataProvider get separate entries, matching their two getters. One is
    // filled by MatchDayDao3 and the other by MatchDayDao.
    _typeConvertersMap.put(MatchDayDao2::class.java, Collections.emptyList())
    _typeConvertersMap.put(LiveDataProvider::class.java, Collections.emptyList())
    _typeConvertersMap.put(GoalkeepersGridDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ObservableTable::class.java, Collections.emptyList())
    _typeConvertersMap.put(DoubtDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ProbableStartersDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ShooterDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(TransferDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ObservableById::class.java, Collections.emptyList())
    _typeConvertersMap.put(ArticleContentDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Each getter reads its lazy holder. The first call constructs the implementation with this
   * database, and later calls return the same instance.
   */
  public override fun skillDao(): SkillDao = _skillDao.value

  public override fun soccerPlayerDao(): SoccerPlayerDao = _soccerPlayerDao.value

  public override fun soccerPlayerListJoinDao(): SoccerPlayerListJoinDao =
      _soccerPlayerListJoinDao.value

  public override fun soccerPlayerListDao(): SoccerPlayerListDao = _soccerPlayerListDao.value

  public override fun soccerPlayerNoteDao(): SoccerPlayerNoteDao = _soccerPlayerNoteDao.value

  /**
   * Returns the RatingDao_Impl instance under the SoccerPlayerRatingDao type.
   */
  public override fun soccerPlayerRatingDao(): SoccerPlayerRatingDao = _soccerPlayerRatingDao.value

  public override fun soccerPlayerSkillJoinDao(): SoccerPlayerSkillJoinDao =
      _soccerPlayerSkillJoinDao.value

  public override fun soccerPlayerStatsDao(): SoccerPlayerStatsDao = _soccerPlayerStatsDao.value

  public override fun soccerPlayerUserJoinDao(): SoccerPlayerUserJoinDao =
      _soccerPlayerUserJoinDao.value

  public override fun soccerPlayerViewDao(): SoccerPlayerViewDao = _soccerPlayerViewDao.value

  public override fun teamDao(): TeamDao = _teamDao.value

  public override fun transferDao(): TransferDao = _transferDao.value

  public override fun userDao(): UserDao = _userDao.value

  public override fun articleContentDao(): ArticleContentDao = _articleContentDao.value

  public override fun articleDao(): ArticleDao = _articleDao.value

  public override fun doubtDao(): DoubtDao = _doubtDao.value

  public override fun goalkeepersGridDao(): GoalkeepersGridDao = _goalkeepersGridDao.value

  /**
   * The return type is ObservableTable, while the cached object is a GoalkeeperGridDaoImpl, so
   * callers see only the interface.
   */
  public override fun observableTable(): ObservableTable = _observableTable.value

  /**
   * Returns the MatchDayDao3 instance under the MatchDayDao2 type. The class named MatchDayDao is
   * reached through liveDataProvider() instead.
   */
  public override fun matchDayDao(): MatchDayDao2 = _matchDayDao.value

  /**
   * This getter is cached apart from matchDayDao(), so the two calls return different objects
   * built from different classes.
   */
  public override fun liveDataProvider(): LiveDataProvider = _liveDataProvider.value

  public override fun probableStartersDao(): ProbableStartersDao = _probableStartersDao.value

  public override fun shooterDao(): ShooterDao = _shooterDao.value

  /**
   * Like observableTable(), this returns a GoalkeeperGridDaoImpl through its interface, built on
   * the first call and then reused.
   */
  public override fun observableById(): ObservableById = _observableById.value
}
