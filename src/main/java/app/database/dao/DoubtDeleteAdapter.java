/*
 * Removes one row from the doubts table by its three-part key: team id, then the player A id, then
 * the player B id. Room's deletion adapter builds the statement from createQuery and calls bind
 * once for each entity.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.Doubt;

public final class DoubtDeleteAdapter extends EntityDeletionOrUpdateAdapter<Doubt> {
   @Override
   public final String createQuery() {
      return "DELETE FROM `doubts` WHERE `team_id` = ? AND `id_player_a` = ? AND `id_player_b` = ?";
   }

   public DoubtDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Doubt doubt) {
      statement.bindLong(1, doubt.getIdTeam());
      statement.bindLong(2, doubt.getIdA());
      statement.bindLong(3, doubt.getIdB());
   }
}
