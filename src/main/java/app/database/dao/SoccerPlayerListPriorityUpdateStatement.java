/*
 * Prepared statement shared by callers that change the priority of one list. The list is matched
 * by both user id and list id, and callers bind priority, then user id, then list id.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SoccerPlayerListPriorityUpdateStatement extends SharedSQLiteStatement {
   public SoccerPlayerListPriorityUpdateStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE soccer_players_lists SET priority=? WHERE user_id=? AND id=?";
   }
}
