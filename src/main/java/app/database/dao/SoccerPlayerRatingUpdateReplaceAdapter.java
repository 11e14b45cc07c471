/*
 * Rewrites a rating row found by player id and user id, storing the star value as a double. With
 * OR REPLACE, any other row that conflicts with the new values is deleted so the update succeeds.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating;

public final class SoccerPlayerRatingUpdateReplaceAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerRating> {
   @Override
   public final String createQuery() {
      return "UPDATE OR REPLACE `soccer_players_stars` SET `soccer_player_id` = ?,`user_id` = ?,`star` = ? WHERE `soccer_player_id` = ? AND `user_id` = ?";
   }

   public SoccerPlayerRatingUpdateReplaceAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, SoccerPlayerRating rating) {
      statement.bindLong(1, rating.getSoccerPlayerId());
      statement.bindLong(2, rating.getUserId());
      statement.bindDouble(3, rating.getStars());
      // Positions 4 and 5 are the WHERE key, taken from the same object as positions 1 and 2. A
      // rating of 3.5 for player 12 and user 4 therefore rewrites only that pair's row.
      statement.bindLong(4, rating.getSoccerPlayerId());
      statement.bindLong(5, rating.getUserId());
   }
}
