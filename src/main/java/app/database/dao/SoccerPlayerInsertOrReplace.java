/*
 * Inserts soccer_players rows with all forty columns. With OR REPLACE, any stored row that would
 * conflict with the new one on a uniqueness constraint is deleted first, so the new values win in
 * full, nulls included. Room builds the statement from createQuery() and, for each entity handed
 * to insert(), calls bind() to fill the placeholders before executing. String fields may be null
 * and are then stored as SQL NULL, while numeric and boolean fields are bound as plain values.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayer;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerInsertOrReplace extends EntityInsertionAdapter {
  public SoccerPlayerInsertOrReplace(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // Forty columns and forty placeholders. The one-based indices bound in bind() follow this
    // column order exactly, so adding or moving a column means renumbering every binding after it.
    return "INSERT OR REPLACE INTO `soccer_players` (`id`,`name`,`team_id`,`apt_index`,`fs_index`,`skills`,`skills_filter`,`classic_role`,`mantra_role`,`mantra_role_filter`,`team_name`,`games_played`,`average_vote`,`average_fanta_vote`,`goals_scored`,`goals_conceded`,`penality_blocked`,`assist`,`yellow_cards`,`red_cards`,`assist_idle`,`goals_own`,`penality_conceded`,`penality_scored`,`thumb`,`nationality`,`dob_timestamp`,`under_timestamp`,`dobTimestamp`,`height`,`weight`,`foot`,`quotation`,`mantra_quotation`,`fg_article_id`,`origin_team`,`description`,`is_deleted`,`fvm`,`fvm_mantra`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object o) {
    // bind() takes Object because the adapter has no type argument. Passing anything other than a
    // SoccerPlayer makes this cast throw ClassCastException.
    final SoccerPlayer value = (SoccerPlayer) o;
    stmt.bindLong(1, value.getId());
    // Each nullable string is checked first. A null result is bound with bindNull so the column
    // stores SQL NULL instead of text.
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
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
    stmt.bindLong(12, value.getMatchesPlayed());
    // Both averages are widened from float to double, so 6.5 is stored as the REAL 6.5.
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
    // Positions 27 and 28 take the long timestamps. Position 29 takes getDob()'s string and maps
    // to the `dobTimestamp` column, not to `dob_timestamp`.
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
    // The two quotations are written as REAL values through bindDouble.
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
    // isDeleted() becomes 1 or 0, since SQLite stores booleans as integers.
    _tmp = value.isDeleted() ? 1 : 0;
    stmt.bindLong(38, _tmp);
    // `fvm` and `fvm_mantra` take the final two positions, 39 and 40, matching the end of the
    // column list.
    stmt.bindLong(39, value.getFvm());
    stmt.bindLong(40, value.getFvmM());
  }
}
