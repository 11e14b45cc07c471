/*
 * Inserts users as id and username. With OR IGNORE, a user whose insert conflicts, for example on
 * an existing id, is skipped and the stored row stays unchanged.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.User;

public final class UserInsertIgnoreAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      return "INSERT OR IGNORE INTO `users` (`id`,`username`) VALUES (?,?)";
   }

   public UserInsertIgnoreAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      User user = (User) entity;
      statement.bindLong(1, user.getId());
      // A null username is stored as SQL NULL.
      if (user.getUsername() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, user.getUsername());
      }

   }
}
