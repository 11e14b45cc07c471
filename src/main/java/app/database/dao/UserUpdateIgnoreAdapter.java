/*
 * Rewrites the username of the user row whose id matches. With OR IGNORE, an update that breaks a
 * constraint leaves the row unchanged and raises no error.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.User;

public final class UserUpdateIgnoreAdapter extends EntityDeletionOrUpdateAdapter<User> {
   @Override
   public final String createQuery() {
      return "UPDATE OR IGNORE `users` SET `id` = ?,`username` = ? WHERE `id` = ?";
   }

   public UserUpdateIgnoreAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, User user) {
      statement.bindLong(1, user.getId());
      if (user.getUsername() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, user.getUsername());
      }

      // The third placeholder is the WHERE id. It is the same value as the first, so a user's id
      // never changes through this update.
      statement.bindLong(3, user.getId());
   }
}
