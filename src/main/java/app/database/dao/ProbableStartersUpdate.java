package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ProbableStarters;

/**
 * Binds four new values, then the team_id of the row being updated.
 */
public final class ProbableStartersUpdate extends a2.d_2<ProbableStarters> {
  public ProbableStartersUpdate(a2.p_2 db) {
    super(db);
  }

  @Override
  public final String b() {
    // A team_id change that hits an existing row deletes that row under OR REPLACE.
    return "UPDATE OR REPLACE `probable_starters` SET `team_id` = ?,`data` = ?,`soccer_players_ids` = ?,`module` = ? WHERE `team_id` = ?";
  }
}
