/*
 * Rewrites a rating row found by player id and user id, storing the star value as a double. With
 * OR IGNORE, an update that would break a constraint leaves the row unchanged and raises no error.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating;

public final class SoccerPlayerRatingUpdateIgnoreAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerRating> {
   @Override
   public final String createQuery() {
      return "UPDATE OR IGNORE `soccer_players_stars` SET `soccer_player_id` = ?,`user_id` = ?,`star` = ? WHERE `soccer_player_id` = ? AND `user_id` = ?";
   }

   public SoccerPlayerRatingUpdateIgnoreAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, SoccerPlayerRating rating) {
      statement.bindLong(1, rating.getSoccerPlayerId());
      statement.bindLong(2, rating.getUserId());
      statement.bindDouble(3, rating.getStars());
      // Positions 4 and 5 repeat the key for the WHERE clause. Both copies come from the same
      // object, so the update cannot move a rating to a different player or user.
      statement.bindLong(4, rating.getSoccerPlayerId());
      statement.bindLong(5, rating.getUserId());
   }
}
