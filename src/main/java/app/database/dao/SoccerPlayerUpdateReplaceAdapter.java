/*
 * Writes a whole SoccerPlayer over the soccer_players row with the same id, setting all 40 listed
 * columns. If the new values clash with another row's uniqueness constraint, SQLite deletes that
 * other row and keeps this update. The 41 placeholders are bound in column order, and the id is
 * repeated last for the WHERE clause.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayer;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerUpdateReplaceAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayer> {
    public SoccerPlayerUpdateReplaceAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `soccer_players` SET `id` = ?,`name` = ?,`team_id` = ?,`apt_index` = ?,`fs_index` = ?,`skills` = ?,`skills_filter` = ?,`classic_role` = ?,`mantra_role` = ?,`mantra_role_filter` = ?,`team_name` = ?,`games_played` = ?,`average_vote` = ?,`average_fanta_vote` = ?,`goals_scored` = ?,`goals_conceded` = ?,`penality_blocked` = ?,`assist` = ?,`yellow_cards` = ?,`red_cards` = ?,`assist_idle` = ?,`goals_own` = ?,`penality_conceded` = ?,`penality_scored` = ?,`thumb` = ?,`nationality` = ?,`dob_timestamp` = ?,`under_timestamp` = ?,`dobTimestamp` = ?,`height` = ?,`weight` = ?,`foot` = ?,`quotation` = ?,`mantra_quotation` = ?,`fg_article_id` = ?,`origin_team` = ?,`description` = ?,`is_deleted` = ?,`fvm` = ?,`fvm_mantra` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SoccerPlayer value) {
        // The id fills SET slot 1 and, at the end, WHERE slot 41. Both must hold the same value,
        // or the row would be re-keyed.
        stmt.bindLong(1, value.getId());
        // Each nullable string column is bound as SQL NULL when the getter returns null, because
        // bindString is never handed null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // team_id, apt_index and fs_index are integers, the last read from getFirstStringIndex.
        stmt.bindLong(3, value.getTeamId());
        stmt.bindLong(4, value.getAptIndex());
        stmt.bindLong(5, value.getFirstStringIndex());
        if (value.getSkills() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSkills());
        }
        if (value.getSkillsFilter() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSkillsFilter());
        }
        if (value.getClassicRole() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClassicRole());
        }
        if (value.getMantraRoles() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMantraRoles());
        }
        if (value.getMantraRolesFilter() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMantraRolesFilter());
        }
        if (value.getTeamName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTeamName());
        }
        // Statistics occupy slots 12 to 24 in column order: average_vote and average_fanta_vote
        // are doubles, and every other slot in that range is a long count.
        stmt.bindLong(12, value.getMatchesPlayed());
        stmt.bindDouble(13, value.getAverageVote());
        stmt.bindDouble(14, value.getAverageFantasyVote());
        stmt.bindLong(15, value.getScoredGoal());
        stmt.bindLong(16, value.getConcededGoal());
        stmt.bindLong(17, value.getBlockedPenalties());
        stmt.bindLong(18, value.getAssist());
        stmt.bindLong(19, value.getYellowCards());
        stmt.bindLong(20, value.getRedCards());
        stmt.bindLong(21, value.getAssistIdle());
        stmt.bindLong(22, value.getOwnGoal());
        stmt.bindLong(23, value.getConcededPenalties());
        stmt.bindLong(24, value.getScoredPenalties());
        if (value.getThumb() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getThumb());
        }
        if (value.getNationality() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNationality());
        }
        // Slots 27 and 28 are long timestamps, while column dobTimestamp at slot 29 receives the
        // string from getDob, which is not the same as dob_timestamp.
        stmt.bindLong(27, value.getDobTimestamp());
        stmt.bindLong(28, value.getUnderTimestamp());
        if (value.getDob() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDob());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getHeight());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWeight());
        }
        if (value.getFoot() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getFoot());
        }
        // Both quotations are stored as doubles.
        stmt.bindDouble(33, value.getQuotation());
        stmt.bindDouble(34, value.getMantraQuotation());
        stmt.bindLong(35, value.getFgArticleId());
        if (value.getOriginTeam() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOriginTeam());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getDescription());
        }
        final int _tmp;
        // The is_deleted flag becomes 1 or 0 because SQLite stores booleans as integers.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(38, _tmp);
        // fvm and fvm_mantra are filled from getFvm and getFvmM.
        stmt.bindLong(39, value.getFvm());
        stmt.bindLong(40, value.getFvmM());
        // The final slot selects the row. If no row has this id, the update changes nothing.
        stmt.bindLong(41, value.getId());
    }
}
