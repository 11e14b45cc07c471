/*
 * Holds a reusable DELETE on soccer_players_lists_joins. Callers acquire it, bind user_id at 1 and
 * soccer_player_id at 2, execute it, then release it.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SoccerPlayerListJoinDeleteByPlayer extends SharedSQLiteStatement {
  public SoccerPlayerListJoinDeleteByPlayer(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM soccer_players_lists_joins WHERE user_id=? AND soccer_player_id=?";
    return _query;
  }
}
