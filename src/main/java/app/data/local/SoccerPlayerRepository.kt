/*
 * Gives access to the soccer player DAO and builds the raw SQL that lists or counts players.
 * buildPlayerQuery reads a SoccerPlayerFilter and appends one clause at a time to a SELECT over
 * view_soccerplayer. Each bound value is added to params in the same step as its clause, so the
 * values line up with the ? placeholders in order. The same filter yields either a row query with
 * ORDER BY or a COUNT(*) query without it, and the result is a SimpleSQLiteQuery holding the SQL
 * and its arguments.
 */
package app.data.local

import androidx.sqlite.db.SimpleSQLiteQuery
import com.lanrirel.guida.data.remote.model.StateSetterGetter
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import app.database.dao.SoccerPlayerDao
import app.melrivex.items.PlayerSortOrder
import database.DatabaseProvider
import java.util.Calendar
import java.util.TimeZone

class SoccerPlayerRepository(
    val databaseFactory: DatabaseProvider,
    val stateSetterGetter: StateSetterGetter
) {

    /**
     * Each call asks the provider for the database and returns that database's player DAO.
     */
    fun createPlayerDao(): SoccerPlayerDao {
        return databaseFactory.getDatabase(false).soccerPlayerDao()
    }

    companion object {

        /**
         * countOnly swaps the selected columns for COUNT(*) and leaves out the ORDER BY; every
         * filter clause is the same in both modes.
         */
        fun buildPlayerQuery(
            userId: Long,
            filter: SoccerPlayerFilter,
            countOnly: Boolean
        ): SimpleSQLiteQuery {

            val sqliteQuery = StringBuilder("SELECT ")

            if (countOnly) {
                sqliteQuery.append("COUNT(*) ")
            } else {
                sqliteQuery.append("* ")
            }
            sqliteQuery.append("FROM view_soccerplayer V ")

            // Values must be added in the exact order their ? appears in the SQL, since
            // SimpleSQLiteQuery binds them by position.
            val params = mutableListOf<Any>()

            // List filter
            val userListId = filter.userListId?.toLong()
            // A list id of null or 0 means there is no list context.
            val hasContextList = userListId != null && userListId != 0L
            // With a list, the join keeps only this user's players that are in that list, and the
            // list id is the first parameter bound.
            if (hasContextList) {
                sqliteQuery.append("INNER JOIN soccer_players_lists_joins J ON V.id=J.soccer_player_id AND V.user_id = J.user_id AND J.list_id = ?")
                params.add(userListId!!) // first
            }

            // User filter
            sqliteQuery.append("WHERE V.user_id=$userId ")
            // Deleted flag filter
            if (!hasContextList) {
                // Deleted players are hidden only outside a list context; inside a list they are
                // still returned.
                sqliteQuery.append("AND V.is_deleted = 0 ")
            }
            // Add to list filter
            val addToListId = filter.addToUserListId?.toLong()
            // Leaves out players already joined to the list being added to.
            if (addToListId != null && addToListId != 0L) {
                // exclude this list
                sqliteQuery.append("AND V.id NOT IN (SELECT soccer_player_id FROM soccer_players_lists_joins WHERE list_id = ?)")
                params.add(addToListId)
            }

            // Name filter
            var name: String? = filter.name
            if (name != null) {
                sqliteQuery.append("AND V.name LIKE ? COLLATE NOCASE ")
                // The name is wrapped in % wildcards for a substring match, and NOCASE makes the
                // comparison ignore ASCII case.
                name = "%$name%"
                params.add(name)
            }

            // FVM filter
            val fvmRange = filter.fvmRange
            if (fvmRange != null) {
                val min = fvmRange.first
                // A bound is applied only when it is tighter than the filter's threshold. For
                // example, with threshold (0, 100) and range (0, 50), the min 0 is not above 0, so
                // only V.fvm <= 50 is added. The fvm_mantra, quotation, fs_index and age filters
                // below follow the same rule.
                if (min.toInt() > filter.fvmThreshold.first) {
                    sqliteQuery.append("AND V.fvm >= ? ")
                    params.add(min)
                }
                val max = fvmRange.second
                if (max.toInt() < filter.fvmThreshold.second) {
                    sqliteQuery.append("AND V.fvm <= ? ")
                    params.add(max)
                }
            }

            // FVM mantra filter
            val fvmMantraRange = filter.fvmMantraRange
            if (fvmMantraRange != null) {
                val min = fvmMantraRange.first
                if (min.toInt() > filter.fvmMantraThreshold.first) {
                    sqliteQuery.append("AND V.fvm_mantra >= ? ")
                    params.add(min)
                }
                val max = fvmMantraRange.second
                if (max.toInt() < filter.fvmMantraThreshold.second) {
                    sqliteQuery.append("AND V.fvm_mantra <= ? ")
                    params.add(max)
                }
            }

            // Quotation filter
            val quotationRange = filter.quotationRange
            if (quotationRange != null) {
                val min = quotationRange.first
                if (min.toInt() > filter.quotationThreshold.first) {
                    sqliteQuery.append("AND V.quotation >= ? ")
                    params.add(min)
                }
                val max = quotationRange.second
                if (max.toInt() < filter.quotationThreshold.second) {
                    sqliteQuery.append("AND V.quotation <= ? ")
                    params.add(max)
                }
            }

            // FS index filter
            val fsIdxRange = filter.fsIndexRange
            if (fsIdxRange != null) {
                val min = fsIdxRange.first
                if (min.toInt() > filter.fsIndexThreshold.first) {
                    sqliteQuery.append("AND V.fs_index >= ? ")
                    params.add(min)
                }
                val max = fsIdxRange.second
                if (max.toInt() < filter.fsIndexThreshold.second) {
                    sqliteQuery.append("AND V.fs_index <= ? ")
                    params.add(max)
                }
            }

            // Age filter
            val ageRange = filter.ageRange
            if (ageRange != null) {
                // Age bounds become timestamp bounds counted back from now in UTC, and each is
                // bound in milliseconds. A min of 20 requires under_timestamp to be at most now
                // minus 20 years.
                val min = ageRange.first.toInt()
                if (min > filter.ageThreshold.first) {
                    sqliteQuery.append("AND V.under_timestamp <= ? ")
                    val minDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    // A min of 0 or less leaves the date at now.
                    if (min > 0) {
                        minDate.add(Calendar.YEAR, -min)
                    }
                    val topDate = minDate.time
                    params.add(topDate.time)
                }

                val max = ageRange.second.toInt()
                if (max < filter.ageThreshold.second) {
                    sqliteQuery.append("AND V.under_timestamp >= ? ")
                    val maxDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    // The max is widened by one year so the whole final year still matches: a max
                    // of 25 requires under_timestamp to be at least now minus 26 years.
                    if (max + 1 > 0) {
                        maxDate.add(Calendar.YEAR, -(max + 1))
                    }
                    val bottomDate = maxDate.time
                    params.add(bottomDate.time)
                }
            }

            // Classic role filter
            if (filter.roleClassicList.isNotEmpty()) {
                // Role values are quoted straight into the SQL as an IN list instead of being
                // bound, so they add no params.
                sqliteQuery.append(
                    "AND V.classic_role IN (${
                        filter.roleClassicList.joinToString(separator = ",") { "'$it'" }
                    }) "
                )
            }

            // Mantra role filter
            val mantraRoleList = filter.roleMantraList
            // Each role is matched against mantra_role_filter with the pattern %|code#%. One role
            // uses a single LIKE; several are joined with OR inside parentheses, so the group acts
            // as one condition among the AND clauses.
            if (mantraRoleList.isNotEmpty()) {
                val size = mantraRoleList.size
                val roleCodes = mantraRoleList
                if (size == 1) {
                    sqliteQuery.append("AND V.mantra_role_filter LIKE ? ")
                    params.add("%|${roleCodes.first()}#%")
                } else {
                    sqliteQuery.append("AND (")
                    for ((idx, role) in roleCodes.withIndex()) {
                        sqliteQuery.append("V.mantra_role_filter LIKE ? ")
                        params.add("%|$role#%")
                        if (idx < size - 1) {
                            sqliteQuery.append(" OR ")
                        }
                    }
                    sqliteQuery.append(")")
                }
            }

            // Skill ids filter
            val skillIds = filter.skillIdsList
            // Skill ids use the same %|id#% pattern and the same OR grouping as mantra roles.
            if (skillIds.isNotEmpty()) {
                val size = skillIds.size
                if (size == 1) {
                    val id = skillIds.first()
                    sqliteQuery.append("AND V.skills_filter LIKE ? ")
                    params.add("%|${id}#%")
                } else {
                    sqliteQuery.append("AND (")
                    for ((idx, id) in skillIds.withIndex()) {
                        sqliteQuery.append("V.skills_filter LIKE ? ")
                        params.add("%|${id}#%")
                        if (idx < size - 1) {
                            sqliteQuery.append(" OR ")
                        }
                    }
                    sqliteQuery.append(")")
                }
            }

            // Team ids filter
            if (filter.teamIdsList.isNotEmpty()) {
                // Team ids are joined straight into the IN list and bind no params.
                sqliteQuery.append("AND V.team_id IN (${filter.teamIdsList.joinToString(separator = ",")}) ")
            }

            // Entry list filter
            if (filter.newEntry) {
                // Keeps only players whose origin_team is non-empty; under SQL comparison rules,
                // rows where it is NULL are excluded too.
                sqliteQuery.append("AND V.origin_team != ? ")
                params.add("")
            }

            // Files filter
            if (filter.fgFilesArticle) {
                // Keeps only players with a non-zero fg_article_id; NULL values are excluded as
                // well.
                sqliteQuery.append("AND V.fg_article_id != ? ")
                params.add(0L)
            }


            // Sort type
            if (!countOnly) {
                // Sorting is added only to row queries, as the last clause.
                when (filter.sortType) {
                    PlayerSortOrder.BY_CLASSIC_ROLE -> sqliteQuery.append("ORDER BY V.classic_role DESC, V.fvm DESC")
                    PlayerSortOrder.BY_CLASSIC_ROLE_ASC -> sqliteQuery.append("ORDER BY V.classic_role DESC, V.name ASC")
                    PlayerSortOrder.BY_NAME_ASC -> sqliteQuery.append("ORDER BY V.name ASC")
                    PlayerSortOrder.BY_TEAM_NAME_ASC -> sqliteQuery.append("ORDER BY  LOWER(V.team_name)")
                    PlayerSortOrder.BY_RATING_DESC -> sqliteQuery.append("ORDER BY V.rating DESC")

                    PlayerSortOrder.BY_FVM_ASC -> sqliteQuery.append("ORDER BY V.fvm ASC ")
                    PlayerSortOrder.BY_FVM_DESC -> sqliteQuery.append("ORDER BY V.fvm DESC ")

                    PlayerSortOrder.BY_FVM_MANTRA_ASC -> sqliteQuery.append("ORDER BY V.fvm_mantra ASC ")
                    PlayerSortOrder.BY_FVM_MANTRA_DESC -> sqliteQuery.append("ORDER BY V.fvm_mantra DESC ")

                    PlayerSortOrder.BY_QUOTATION_ASC -> sqliteQuery.append("ORDER BY V.quotation ASC")
                    PlayerSortOrder.BY_QUOTATION_DESC -> sqliteQuery.append("ORDER BY V.quotation DESC")

                    PlayerSortOrder.BY_GOALS_DESC -> sqliteQuery.append("ORDER BY V.goals_scored DESC")
                    PlayerSortOrder.BY_AVERAGE_VOTE_DESC -> sqliteQuery.append("ORDER BY V.average_vote DESC")
                    PlayerSortOrder.BY_AVERAGE_FANTA_VOTE_DESC -> sqliteQuery.append("ORDER BY V.average_fanta_vote DESC")
                    PlayerSortOrder.BY_ASSISTANCE_DESC -> sqliteQuery.append("ORDER BY V.assist DESC")
                    PlayerSortOrder.BY_GAMES_PLAYED_DESC -> sqliteQuery.append("ORDER BY V.games_played DESC")
                    PlayerSortOrder.BY_YELLOW_CARDS_DESC -> sqliteQuery.append("ORDER BY V.yellow_cards DESC")
                    PlayerSortOrder.BY_RED_CARDS_DESC ->sqliteQuery.append("ORDER BY V.red_cards DESC")
                    // Same ordering as BY_CLASSIC_ROLE.
                    PlayerSortOrder.DEFAULT -> sqliteQuery.append("ORDER BY V.classic_role DESC, V.fvm DESC")
                }
            }

            val args = params.toTypedArray()
            return SimpleSQLiteQuery(sqliteQuery.toString(), args)
        }
    }

}
