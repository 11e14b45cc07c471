package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerSkillJoin;

/**
 * On a key conflict, INSERT OR REPLACE swaps the stored join row for this one instead of failing.
 */
public final class SoccerPlayerSkillJoinInsert extends a2.e_2 {
  public SoccerPlayerSkillJoinInsert(a2.p_2 db) {
    super(db);
  }

  @Override
  public final String b() {
    return "INSERT OR REPLACE INTO `soccer_players_skill_joins` (`skill_id`,`soccer_player_id`,`sort_index`) VALUES (?,?,?)";
  }

  @Override
  public final void d(e2.f_2 stmt, Object o) {
    final SoccerPlayerSkillJoin value = (SoccerPlayerSkillJoin) o;
    // Bindings follow the column order: skill_id, soccer_player_id, sort_index.
    stmt.a0(1, value.getSkillId());
    stmt.a0(2, value.getSoccerPlayerId());
    stmt.a0(3, value.getSortIndex());
  }
}
