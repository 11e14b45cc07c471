/*
 * Removes the link between one user and one soccer player from soccer_players_user_joins, matched
 * by both ids. The bind order is user id, then player id, following this WHERE clause.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerUserJoin;

public final class SoccerPlayerUserJoinDeleteAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerUserJoin> {
   @Override
   public final String createQuery() {
      return "DELETE FROM `soccer_players_user_joins` WHERE `user_id` = ? AND `soccer_player_id` = ?";
   }

   public SoccerPlayerUserJoinDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, SoccerPlayerUserJoin join) {
      statement.bindLong(1, join.getUserId());
      statement.bindLong(2, join.getSoccerPlayerId());
   }
}
