package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/*
 * The schemas before version 6 are not kept in the source, so steps 1 to 5 change nothing and the
 * 5-to-6 step brings whatever file it finds to the version 6 schema of AppDatabase_Impl: each
 * table is rebuilt from its version 6 statement, keeping the rows and the columns both versions
 * share (a new NOT NULL column gets 0 or ''), then the indices and the views are made again.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Views go first: renaming a table fails while a view names a table that is gone.
        for (create in VERSION_6_VIEWS) {
            db.execSQL("DROP VIEW IF EXISTS `" + create.substringAfter('`').substringBefore('`') + "`")
        }
        for (create in VERSION_6_TABLES) {
            val table = create.substringAfter('`').substringBefore('`')
            val old = columns(db, table)
            if (old.isEmpty()) {
                db.execSQL(create)
                continue
            }
            db.execSQL(create.replaceFirst("`$table`", "`${table}_new`"))
            val kept = ArrayList<String>()
            val values = ArrayList<String>()
            // table_info rows: cid, name, type, notnull, dflt_value, pk
            db.query("PRAGMA table_info(`${table}_new`)").use { c ->
                while (c.moveToNext()) {
                    val name = c.getString(1)
                    if (name in old) {
                        kept.add("`$name`")
                        values.add("`$name`")
                    } else if (c.getInt(3) != 0) {
                        kept.add("`$name`")
                        values.add(if (c.getString(2) == "TEXT") "''" else "0")
                    }
                }
            }
            db.execSQL("INSERT OR IGNORE INTO `${table}_new` (${kept.joinToString(",")}) SELECT ${values.joinToString(",")} FROM `$table`")
            db.execSQL("DROP TABLE `$table`")
            db.execSQL("ALTER TABLE `${table}_new` RENAME TO `$table`")
        }
        for (create in VERSION_6_INDICES) {
            db.execSQL(create)
        }
        for (create in VERSION_6_VIEWS) {
            db.execSQL(create)
        }
    }

    fun columns(db: SupportSQLiteDatabase, table: String): Set<String> {
        val names = HashSet<String>()
        db.query("PRAGMA table_info(`$table`)").use { c ->
            while (c.moveToNext()) {
                names.add(c.getString(1))
            }
        }
        return names
    }
}

// The version 6 statements, as AppDatabase_Impl.createAllTables runs them.
private val VERSION_6_TABLES = listOf(
    "CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `soccer_players` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `team_id` INTEGER NOT NULL, `apt_index` INTEGER NOT NULL, `fs_index` INTEGER NOT NULL, `skills` TEXT NOT NULL, `skills_filter` TEXT NOT NULL, `classic_role` TEXT NOT NULL, `mantra_role` TEXT NOT NULL, `mantra_role_filter` TEXT NOT NULL, `team_name` TEXT NOT NULL, `games_played` INTEGER NOT NULL, `average_vote` REAL NOT NULL, `average_fanta_vote` REAL NOT NULL, `goals_scored` INTEGER NOT NULL, `goals_conceded` INTEGER NOT NULL, `penality_blocked` INTEGER NOT NULL, `assist` INTEGER NOT NULL, `yellow_cards` INTEGER NOT NULL, `red_cards` INTEGER NOT NULL, `assist_idle` INTEGER NOT NULL, `goals_own` INTEGER NOT NULL, `penality_conceded` INTEGER NOT NULL, `penality_scored` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `nationality` TEXT NOT NULL, `dob_timestamp` INTEGER NOT NULL, `under_timestamp` INTEGER NOT NULL, `dobTimestamp` TEXT NOT NULL, `height` TEXT NOT NULL, `weight` TEXT NOT NULL, `foot` TEXT NOT NULL, `quotation` REAL NOT NULL, `mantra_quotation` REAL NOT NULL, `fg_article_id` INTEGER NOT NULL, `origin_team` TEXT NOT NULL, `description` TEXT NOT NULL, `is_deleted` INTEGER NOT NULL, `fvm` INTEGER NOT NULL, `fvm_mantra` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `soccer_players_lists` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `priority` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `is_imported` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `soccer_players_lists_joins` (`list_id` INTEGER NOT NULL, `soccer_player_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `classic_role` TEXT NOT NULL, PRIMARY KEY(`list_id`, `soccer_player_id`), FOREIGN KEY(`list_id`) REFERENCES `soccer_players_lists`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
    "CREATE TABLE IF NOT EXISTS `articles` (`id` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `state` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `author_name` TEXT NOT NULL, `author_id` INTEGER NOT NULL, `fg_article_id` INTEGER NOT NULL, `sort_index` INTEGER NOT NULL, `is_carousel` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `skills` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, `sort_index` INTEGER NOT NULL, `is_fg_list` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `teams` (`id` INTEGER NOT NULL, `intro_title` TEXT NOT NULL, `intro_subtitle` TEXT NOT NULL, `intro_text` TEXT NOT NULL, `play_mode` TEXT NOT NULL, `coach_name` TEXT NOT NULL, `star` TEXT NOT NULL, `no_star` TEXT NOT NULL, `mantra` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `position` INTEGER NOT NULL, `points` INTEGER NOT NULL, `goals_scored` INTEGER NOT NULL, `goals_conceded` INTEGER NOT NULL, `victories` INTEGER NOT NULL, `draw` INTEGER NOT NULL, `defeats` INTEGER NOT NULL, `yellow_cards` INTEGER NOT NULL, `red_cards` INTEGER NOT NULL, `penality_scored` INTEGER NOT NULL, `penality_conceded` INTEGER NOT NULL, `color_1` TEXT NOT NULL, `color_2` TEXT NOT NULL, `stadium` TEXT NOT NULL, `capacity` TEXT NOT NULL, `foundation` TEXT NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `soccer_players_skill_joins` (`skill_id` INTEGER NOT NULL, `soccer_player_id` INTEGER NOT NULL, `sort_index` INTEGER NOT NULL, PRIMARY KEY(`skill_id`, `soccer_player_id`), FOREIGN KEY(`soccer_player_id`) REFERENCES `soccer_players`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
    "CREATE TABLE IF NOT EXISTS `soccer_players_notes` (`soccer_player_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`soccer_player_id`, `user_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
    "CREATE TABLE IF NOT EXISTS `soccer_players_stars` (`soccer_player_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `star` REAL NOT NULL, PRIMARY KEY(`soccer_player_id`, `user_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
    "CREATE TABLE IF NOT EXISTS `soccer_players_user_joins` (`soccer_player_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `soccer_player_id`), FOREIGN KEY(`soccer_player_id`) REFERENCES `soccer_players`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
    "CREATE TABLE IF NOT EXISTS `soccer_player_stats` (`id` INTEGER NOT NULL, `yellow_cards` TEXT NOT NULL, `assist` TEXT NOT NULL, `assist_idle` TEXT NOT NULL, `bonus` TEXT NOT NULL, `red_cards` TEXT NOT NULL, `fanta_votes` TEXT NOT NULL, `match_days` TEXT NOT NULL, `scored_goals` TEXT NOT NULL, `conceded_goals` TEXT NOT NULL, `malus` TEXT NOT NULL, `quotations` TEXT NOT NULL, `quotations_mantra` TEXT NOT NULL, `scored_penalties` TEXT NOT NULL, `saved_penalties` TEXT NOT NULL, `missed_penalties` TEXT NOT NULL, `states` TEXT NOT NULL, `votes` TEXT NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `match_days` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `goal_team_a` INTEGER NOT NULL, `goal_team_b` INTEGER NOT NULL, `day` INTEGER NOT NULL, `id_team_a` INTEGER NOT NULL, `id_team_b` INTEGER NOT NULL, `segno` TEXT NOT NULL, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS `goalkeepers_grid` (`team_a_id` INTEGER NOT NULL, `team_b_id` INTEGER NOT NULL, `crossing` INTEGER NOT NULL, PRIMARY KEY(`team_a_id`, `team_b_id`))",
    "CREATE TABLE IF NOT EXISTS `probable_starters` (`team_id` INTEGER NOT NULL, `data` TEXT NOT NULL, `soccer_players_ids` TEXT NOT NULL, `module` TEXT NOT NULL, PRIMARY KEY(`team_id`))",
    "CREATE TABLE IF NOT EXISTS `shooters` (`team_id` INTEGER NOT NULL, `soccer_player_id` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`team_id`, `soccer_player_id`, `type`))",
    "CREATE TABLE IF NOT EXISTS `doubts` (`team_id` INTEGER NOT NULL, `data` TEXT NOT NULL, `id_player_a` INTEGER NOT NULL, `id_player_b` INTEGER NOT NULL, `percent_a` REAL NOT NULL, `percent_b` REAL NOT NULL, PRIMARY KEY(`team_id`, `id_player_a`, `id_player_b`))",
    "CREATE TABLE IF NOT EXISTS `transfers` (`soccer_player_id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `team` TEXT NOT NULL, `data` TEXT NOT NULL, `fg_file_id` INTEGER NOT NULL, `modo` TEXT NOT NULL, `name` TEXT NOT NULL, `old_team` TEXT NOT NULL, PRIMARY KEY(`soccer_player_id`, `team_id`))",
    "CREATE TABLE IF NOT EXISTS `article_contents` (`article_id` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `content` TEXT NOT NULL, `config` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`article_id`, `sort`), FOREIGN KEY(`article_id`) REFERENCES `articles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")

private val VERSION_6_INDICES = listOf(
    "CREATE UNIQUE INDEX IF NOT EXISTS `index_soccer_players_lists_user_id_name` ON `soccer_players_lists` (`user_id`, `name`)",
    "CREATE INDEX IF NOT EXISTS `index_soccer_players_lists_id` ON `soccer_players_lists` (`id`)",
    "CREATE INDEX IF NOT EXISTS `index_soccer_players_lists_user_id` ON `soccer_players_lists` (`user_id`)",
    "CREATE INDEX IF NOT EXISTS `index_soccer_players_lists_joins_list_id` ON `soccer_players_lists_joins` (`list_id`)",
    "CREATE INDEX IF NOT EXISTS `index_soccer_players_lists_joins_soccer_player_id` ON `soccer_players_lists_joins` (`soccer_player_id`)",
    "CREATE INDEX IF NOT EXISTS `index_soccer_players_lists_joins_user_id` ON `soccer_players_lists_joins` (`user_id`)",
    "CREATE INDEX IF NOT EXISTS `index_soccer_players_skill_joins_skill_id` ON `soccer_players_skill_joins` (`skill_id`)",
    "CREATE INDEX IF NOT EXISTS `index_soccer_players_skill_joins_soccer_player_id` ON `soccer_players_skill_joins` (`soccer_player_id`)",
    "CREATE INDEX IF NOT EXISTS `index_soccer_players_notes_soccer_player_id` ON `soccer_players_notes` (`soccer_player_id`)",
    "CREATE INDEX IF NOT EXISTS `index_soccer_players_notes_user_id` ON `soccer_players_notes` (`user_id`)",
    "CREATE INDEX IF NOT EXISTS `index_soccer_players_stars_soccer_player_id` ON `soccer_players_stars` (`soccer_player_id`)",
    "CREATE INDEX IF NOT EXISTS `index_soccer_players_stars_user_id` ON `soccer_players_stars` (`user_id`)",
    "CREATE INDEX IF NOT EXISTS `index_soccer_players_user_joins_soccer_player_id` ON `soccer_players_user_joins` (`soccer_player_id`)",
    "CREATE INDEX IF NOT EXISTS `index_soccer_players_user_joins_user_id` ON `soccer_players_user_joins` (`user_id`)",
    "CREATE INDEX IF NOT EXISTS `index_goalkeepers_grid_team_a_id` ON `goalkeepers_grid` (`team_a_id`)",
    "CREATE INDEX IF NOT EXISTS `index_goalkeepers_grid_team_b_id` ON `goalkeepers_grid` (`team_b_id`)",
    "CREATE INDEX IF NOT EXISTS `index_shooters_team_id` ON `shooters` (`team_id`)",
    "CREATE INDEX IF NOT EXISTS `index_shooters_soccer_player_id` ON `shooters` (`soccer_player_id`)",
    "CREATE INDEX IF NOT EXISTS `index_doubts_team_id` ON `doubts` (`team_id`)",
    "CREATE INDEX IF NOT EXISTS `index_doubts_id_player_a` ON `doubts` (`id_player_a`)",
    "CREATE INDEX IF NOT EXISTS `index_doubts_id_player_b` ON `doubts` (`id_player_b`)",
    "CREATE INDEX IF NOT EXISTS `index_transfers_soccer_player_id` ON `transfers` (`soccer_player_id`)",
    "CREATE INDEX IF NOT EXISTS `index_transfers_team_id` ON `transfers` (`team_id`)",
    "CREATE INDEX IF NOT EXISTS `index_transfers_fg_file_id` ON `transfers` (`fg_file_id`)")

private val VERSION_6_VIEWS = listOf(
    "CREATE VIEW `view_soccerplayer` AS SELECT DISTINCT S.*, J.list_id IS NOT NULL AS in_lists, SN.text AS note, SS.star AS rating, JU.user_id as user_id, GROUP_CONCAT(sk.value,';') as skill_names, count(sk.value) as skill_count FROM soccer_players S INNER JOIN soccer_players_user_joins JU ON S.id=JU.soccer_player_id LEFT JOIN (SELECT J1.* FROM soccer_players_lists_joins J1 INNER JOIN soccer_players S1 on S1.id=J1.soccer_player_id GROUP BY J1.soccer_player_id) J ON S.id=J.soccer_player_id AND J.user_id=JU.user_id LEFT JOIN soccer_players_skill_joins SJ ON S.id=SJ.soccer_player_id LEFT JOIN soccer_players_stars SS ON S.id=SS.soccer_player_id AND SS.user_id=JU.user_id LEFT JOIN soccer_players_notes SN ON S.id=SN.soccer_player_id AND SN.user_id=JU.user_id LEFT JOIN skills SK ON SK.id=SJ.skill_id GROUP BY S.name, JU.user_id",
    "CREATE VIEW `view_match_day` AS SELECT MD.*, TA.name AS name_team_a, TA.logo AS logo_team_a, TB.name AS name_team_b, TB.logo AS logo_team_b FROM match_days MD INNER JOIN teams TA ON TA.id=MD.id_team_a INNER JOIN teams TB ON TB.id=MD.id_team_b",
    "CREATE VIEW `view_goalkeepers_grid` AS SELECT G.*, TA.name AS team_a, TA.logo AS logo_a, TB.name AS team_b, TB.logo AS logo_b, GROUP_CONCAT(DISTINCT SA.fvm || ':' || SA.name) as portieri_a, GROUP_CONCAT(DISTINCT SB.fvm || ':' || SB.name) as portieri_b FROM goalkeepers_grid G INNER JOIN teams TA ON TA.id=G.team_a_id INNER JOIN teams TB ON TB.id=G.team_b_id INNER JOIN soccer_players SA ON SA.team_id=G.team_a_id INNER JOIN soccer_players SB ON SB.team_id=G.team_b_id WHERE SA.classic_role='P' AND SB.classic_role='P' GROUP BY G.team_a_id, G.team_b_id",
    "CREATE VIEW `view_shooters` AS SELECT S.*, SP.name AS name, SP.thumb AS thumb FROM shooters S INNER JOIN soccer_players SP ON SP.id=S.soccer_player_id")
