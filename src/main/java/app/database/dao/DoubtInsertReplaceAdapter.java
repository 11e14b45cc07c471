/*
 * Writes Doubt entities into the doubts table with six bound columns. With OR REPLACE, a stored
 * row that conflicts with the new one (for example the same key) is deleted and the new row is
 * written in its place.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.Doubt;

public final class DoubtInsertReplaceAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `doubts` (`team_id`,`data`,`id_player_a`,`id_player_b`,`percent_a`,`percent_b`) VALUES (?,?,?,?,?,?)";
   }

   public DoubtInsertReplaceAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // The cast is needed because of the raw adapter type. Any non-Doubt entity throws
      // ClassCastException.
      Doubt doubt = (Doubt) entity;
      statement.bindLong(1, doubt.getIdTeam());
      if (doubt.getData() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, doubt.getData());
      }

      statement.bindLong(3, doubt.getIdA());
      statement.bindLong(4, doubt.getIdB());
      // The two percentages go in as doubles, so fractional values such as 37.5 are kept exactly
      // as given.
      statement.bindDouble(5, doubt.getPercA());
      statement.bindDouble(6, doubt.getPercB());
   }
}
