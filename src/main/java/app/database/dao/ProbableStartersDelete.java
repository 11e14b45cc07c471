package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ProbableStarters;

/**
 * Binds a single placeholder, the team_id of the row to delete.
 */
public final class ProbableStartersDelete extends a2.d_2<ProbableStarters> {
  public ProbableStartersDelete(a2.p_2 db) {
    super(db);
  }

  @Override
  public final String b() {
    return "DELETE FROM `probable_starters` WHERE `team_id` = ?";
  }
}
