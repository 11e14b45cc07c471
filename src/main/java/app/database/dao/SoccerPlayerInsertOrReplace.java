package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayer;

/**
 * Writes a whole SoccerPlayer row. If a row with the same key exists, SQLite's INSERT OR REPLACE
 * removes it and inserts this one instead of failing.
 */
public final class SoccerPlayerInsertOrReplace extends a2.e_2 {
  public SoccerPlayerInsertOrReplace(a2.p_2 db) {
    super(db);
  }

  @Override
  public final String b() {
    // Forty columns and forty placeholders. The one-based indices bound in d() follow this column
    // order exactly, so adding or moving a column means renumbering every binding after it.
    return "INSERT OR REPLACE INTO `soccer_players` (`id`,`name`,`team_id`,`apt_index`,`fs_index`,`skills`,`skills_filter`,`classic_role`,`mantra_role`,`mantra_role_filter`,`team_name`,`games_played`,`average_vote`,`average_fanta_vote`,`goals_scored`,`goals_conceded`,`penality_blocked`,`assist`,`yellow_cards`,`red_cards`,`assist_idle`,`goals_own`,`penality_conceded`,`penality_scored`,`thumb`,`nationality`,`dob_timestamp`,`under_timestamp`,`dobTimestamp`,`height`,`weight`,`foot`,`quotation`,`mantra_quotation`,`fg_article_id`,`origin_team`,`description`,`is_deleted`,`fvm`,`fvm_mantra`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void d(e2.f_2 stmt, Object o) {
    // Anything passed in that is not a SoccerPlayer fails this cast with ClassCastException.
    final SoccerPlayer value = (SoccerPlayer) o;
    stmt.a0(1, value.getId());
    // A null String is bound through J0, never passed to u. Every nullable text column below
    // follows the same pattern.
    if (value.getName() == null) {
      stmt.J0(2);
    } else {
      stmt.u(2, value.getName());
    }
    stmt.a0(3, value.getTeamId());
    stmt.a0(4, value.getAptIndex());
    stmt.a0(5, value.getFirstStringIndex());
    if (value.getSkills() == null) {
      stmt.J0(6);
    } else {
      stmt.u(6, value.getSkills());
    }
    if (value.getSkillsFilter() == null) {
      stmt.J0(7);
    } else {
      stmt.u(7, value.getSkillsFilter());
    }
    if (value.getClassicRole() == null) {
      stmt.J0(8);
    } else {
      stmt.u(8, value.getClassicRole());
    }
    if (value.getMantraRoles() == null) {
      stmt.J0(9);
    } else {
      stmt.u(9, value.getMantraRoles());
    }
    if (value.getMantraRolesFilter() == null) {
      stmt.J0(10);
    } else {
      stmt.u(10, value.getMantraRolesFilter());
    }
    if (value.getTeamName() == null) {
      stmt.J0(11);
    } else {
      stmt.u(11, value.getTeamName());
    }
    stmt.a0(12, value.getMatchesPlayed());
    // D0 takes the value first and the index second, the reverse of a0 and u; keep that order when
    // adding float columns.
    stmt.D0(value.getAverageVote(), 13);
    stmt.D0(value.getAverageFantasyVote(), 14);
    stmt.a0(15, value.getScoredGoal());
    stmt.a0(16, value.getConcededGoal());
    stmt.a0(17, value.getBlockedPenalties());
    stmt.a0(18, value.getAssist());
    stmt.a0(19, value.getYellowCards());
    stmt.a0(20, value.getRedCards());
    stmt.a0(21, value.getAssistIdle());
    stmt.a0(22, value.getOwnGoal());
    stmt.a0(23, value.getConcededPenalties());
    stmt.a0(24, value.getScoredPenalties());
    if (value.getThumb() == null) {
      stmt.J0(25);
    } else {
      stmt.u(25, value.getThumb());
    }
    if (value.getNationality() == null) {
      stmt.J0(26);
    } else {
      stmt.u(26, value.getNationality());
    }
    stmt.a0(27, value.getDobTimestamp());
    stmt.a0(28, value.getUnderTimestamp());
    // dob goes to the dobTimestamp text column at index 29, distinct from the long dob_timestamp
    // at 27.
    if (value.getDob() == null) {
      stmt.J0(29);
    } else {
      stmt.u(29, value.getDob());
    }
    if (value.getHeight() == null) {
      stmt.J0(30);
    } else {
      stmt.u(30, value.getHeight());
    }
    if (value.getWeight() == null) {
      stmt.J0(31);
    } else {
      stmt.u(31, value.getWeight());
    }
    if (value.getFoot() == null) {
      stmt.J0(32);
    } else {
      stmt.u(32, value.getFoot());
    }
    stmt.D0(value.getQuotation(), 33);
    stmt.D0(value.getMantraQuotation(), 34);
    stmt.a0(35, value.getFgArticleId());
    if (value.getOriginTeam() == null) {
      stmt.J0(36);
    } else {
      stmt.u(36, value.getOriginTeam());
    }
    if (value.getDescription() == null) {
      stmt.J0(37);
    } else {
      stmt.u(37, value.getDescription());
    }
    final int _tmp;
    // isDeleted is stored as 1 or 0, matching the nonzero test used when rows are read back.
    _tmp = value.isDeleted() ? 1 : 0;
    stmt.a0(38, _tmp);
    stmt.a0(39, value.getFvm());
    stmt.a0(40, value.getFvmM());
  }
}
