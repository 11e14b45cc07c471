/*
 * Maps one row of the Room table soccer_players, which holds a player's profile, season statistics
 * and quotations. Each row points to a Team row through team_id. Roles and skills are stored as
 * single ";"-separated strings. The two methods at the end parse these strings on first call and
 * then return the cached list.
 */
package com.lanrirel.guida.data.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * With RESTRICT, deleting a Team that still has player rows pointing at it fails. The index on
 * team_id keeps the lookups for this check from scanning the whole table.
 */
@Entity(tableName = "soccer_players", foreignKeys = [
    ForeignKey(
            entity = Team::class,
            parentColumns = ["id"],
            childColumns = ["team_id"],
            onDelete = ForeignKey.RESTRICT)])
/**
 * The cache fields are declared in the class body, not the constructor. So equals, hashCode and
 * copy ignore them, and a copied instance starts with empty caches.
 */
data class SoccerPlayer(
        @PrimaryKey
        val id: Long,

        val name: String,
        @ColumnInfo(name = "team_id", index = true)
        val teamId: Long,

        @ColumnInfo(name = "apt_index")
        val aptIndex: Int,
        @ColumnInfo(name = "first_string_index")
        val firstStringIndex: Int,

        val skills: String,
        @ColumnInfo(name = "skills_filter")
        val skillsFilter: String,
        @ColumnInfo(name = "classic_role")
        val classicRole: String,

        @ColumnInfo(name = "mantra_roles")
        val mantraRoles: String,
        @ColumnInfo(name = "mantra_roles_filter")
        val mantraRolesFilter: String,

        @ColumnInfo(name = "team_name")
        val teamName: String,

        @ColumnInfo(name = "matches_played")
        val matchesPlayed: Int,
        @ColumnInfo(name = "average_vote")
        val averageVote: Float,
        @ColumnInfo(name = "average_fantasy_vote")
        val averageFantasyVote: Float,

        @ColumnInfo(name = "scored_goal")
        val scoredGoal: Int,
        @ColumnInfo(name = "conceded_goal")
        val concededGoal: Int,

        @ColumnInfo(name = "blocked_penalties")
        val blockedPenalties: Int,

        val assist: Int,
        @ColumnInfo(name = "yellow_cards")
        val yellowCards: Int,
        @ColumnInfo(name = "red_cards")
        val redCards: Int,

        @ColumnInfo(name = "assist_idle")
        val assistIdle: Int,
        @ColumnInfo(name = "own_goal")
        val ownGoal: Int,

        @ColumnInfo(name = "conceded_penalties")
        val concededPenalties: Int,
        @ColumnInfo(name = "scored_penalties")
        val scoredPenalties: Int,

        var thumb: String,
        val nationality: String,

        @ColumnInfo(name = "dob_timestamp")
        val dobTimestamp: Long,
        @ColumnInfo(name = "under_timestamp")
        val underTimestamp: Long,

        val dob: String,
        val height: String,
        val weight: String,
        val foot: String,

        val quotation: Float,
        @ColumnInfo(name = "mantra_quotation")
        val mantraQuotation: Float,

        @ColumnInfo(name = "fg_article_id")
        val fgArticleId: Long,
        @ColumnInfo(name = "origin_team")
        val originTeam: String,
        val description: String,
        @ColumnInfo(name = "is_deleted")
        val isDeleted: Boolean,

        val fvm: Int,
        val fvmM: Int) {

    // Cached result of splitting the ";"-separated mantra roles
    @Ignore
    private var _mantraRoles: List<String>? = null
    // Splits the mantraRoles column once and keeps the result, so "A;B" gives ["A", "B"].
    fun mantraRoles(): List<String> {
        if (this._mantraRoles == null) {
            this._mantraRoles = this.mantraRoles.split(";")
        }

        // The assertion holds because the branch above assigns the field whenever it was null.
        return this._mantraRoles!!
    }

    // Cached skill ids parsed from the ";"-separated skills column
    @Ignore
    private var _skillsIds: List<Long>? = null
    // Parses each ";"-separated piece as a Long, so "3;17" gives [3, 17]. Any piece that is not a
    // decimal number makes toLong throw NumberFormatException.
    fun skillsIds(): List<Long> {
        if (this._skillsIds == null) {
            this._skillsIds = this.skills.split(";").map {
                it.toLong()
            }
        }

        return this._skillsIds!!
    }
}
