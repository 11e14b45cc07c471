/*
 * Rewrites the username of the user row whose id matches. With OR REPLACE, any other row that
 * conflicts with the new values is deleted so the update goes through.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.User;

public final class UserUpdateReplaceAdapter extends EntityDeletionOrUpdateAdapter<User> {
   @Override
   public final String createQuery() {
      return "UPDATE OR REPLACE `users` SET `id` = ?,`username` = ? WHERE `id` = ?";
   }

   public UserUpdateReplaceAdapter(RoomDatabase database) {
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

      // The third placeholder is the WHERE id and repeats the first, so user 5 rewrites only row
      // 5.
      statement.bindLong(3, user.getId());
   }
}
