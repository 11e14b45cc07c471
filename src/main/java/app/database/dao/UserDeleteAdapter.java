/*
 * Deletes one user row by id. Only the id of the passed User is read.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.User;

public final class UserDeleteAdapter extends EntityDeletionOrUpdateAdapter<User> {
   @Override
   public final String createQuery() {
      return "DELETE FROM `users` WHERE `id` = ?";
   }

   public UserDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, User user) {
      statement.bindLong(1, user.getId());
   }
}
