/*
 * Holds a reusable DELETE that removes every soccer_players_lists_joins row of one list for one
 * user. Callers acquire it, bind user_id at 1 and list_id at 2, execute it, then release it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SoccerPlayerListJoinDeleteByUser extends SharedSQLiteStatement {
  public SoccerPlayerListJoinDeleteByUser(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM soccer_players_lists_joins WHERE user_id=? AND list_id=?";
    return _query;
  }
}
