/*
 * Rewrites a user-player link row found by user id and player id. With OR IGNORE, a constraint
 * conflict leaves the row as it was and raises no error.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerUserJoin;

public final class SoccerPlayerUserJoinUpdateIgnoreAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerUserJoin> {
   @Override
   public final String createQuery() {
      return "UPDATE OR IGNORE `soccer_players_user_joins` SET `soccer_player_id` = ?,`user_id` = ? WHERE `user_id` = ? AND `soccer_player_id` = ?";
   }

   public SoccerPlayerUserJoinUpdateIgnoreAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, SoccerPlayerUserJoin join) {
      // SET lists the player id before the user id, while WHERE lists the user id first, so the
      // two halves bind in opposite orders. Since both come from one object, the key is rewritten
      // with itself.
      statement.bindLong(1, join.getSoccerPlayerId());
      statement.bindLong(2, join.getUserId());
      statement.bindLong(3, join.getUserId());
      statement.bindLong(4, join.getSoccerPlayerId());
   }
}
