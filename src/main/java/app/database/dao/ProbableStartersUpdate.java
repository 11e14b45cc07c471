/*
 * Rewrites the probable_starters row whose team_id matches each entity, replacing data,
 * soccer_players_ids and module. Room builds the statement once and binds and executes it per
 * entity. With OR REPLACE, rows that would conflict on a uniqueness constraint are deleted first.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ProbableStarters;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProbableStartersUpdate extends EntityDeletionOrUpdateAdapter<ProbableStarters> {
  public ProbableStartersUpdate(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR REPLACE `probable_starters` SET `team_id` = ?,`data` = ?,`soccer_players_ids` = ?,`module` = ? WHERE `team_id` = ?";
  }

    @Override
    public final void bind(SupportSQLiteStatement stmt, ProbableStarters value) {
        stmt.bindLong(1, value.getIdTeam());
        if (value.getData() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getData());
        }
        if (value.getMelriVexIds() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getMelriVexIds());
        }
        if (value.getModule() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getModule());
        }
        // Position 5 repeats the team id bound at position 1, so the row keeps its key and only
        // the three string columns change.
        stmt.bindLong(5, value.getIdTeam());
    }
}
