/*
 * Deletes probable_starters rows by team_id, the only value bind() reads from each entity. An
 * entity with team id 7 removes the rows whose team_id is 7, and no match deletes nothing.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ProbableStarters;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProbableStartersDelete extends EntityDeletionOrUpdateAdapter<ProbableStarters> {
  public ProbableStartersDelete(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `probable_starters` WHERE `team_id` = ?";
  }

    @Override
    public final void bind(SupportSQLiteStatement stmt, ProbableStarters value) {
        stmt.bindLong(1, value.getIdTeam());
    }
}
