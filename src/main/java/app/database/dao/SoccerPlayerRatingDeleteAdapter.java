/*
 * Deletes one rating row from soccer_players_stars by the pair of player id and user id. Removing
 * one user's rating therefore leaves other users' ratings of the same player in place.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating;

public final class SoccerPlayerRatingDeleteAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerRating> {
   @Override
   public final String createQuery() {
      return "DELETE FROM `soccer_players_stars` WHERE `soccer_player_id` = ? AND `user_id` = ?";
   }

   public SoccerPlayerRatingDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, SoccerPlayerRating rating) {
      statement.bindLong(1, rating.getSoccerPlayerId());
      statement.bindLong(2, rating.getUserId());
   }
}
