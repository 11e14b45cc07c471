/*
 * Reads and writes the users table. insert overwrites a user with a conflicting key, while
 * insertOrIgnore keeps the stored one. getById returns one user or null, and getAll returns every
 * user. Each method checks that it is not on the main thread. The writes run in their own
 * transaction, and the reads close their cursor and release their pooled query in finally.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.lanrirel.guida.data.local.database.entity.User;

import java.util.ArrayList;

public final class UserDaoImpl implements UserDao {
   public final RoomDatabase __db;
   /**
    * OR REPLACE adapter used by insert.
    */
   public final UserInsertReplaceAdapter __insertAdapter;
   /**
    * OR IGNORE adapter used by insertOrIgnore.
    */
   public final UserInsertIgnoreAdapter __insertAdapter_1;

   public UserDaoImpl(RoomDatabase database) {
      this.__db = database;
      this.__insertAdapter = new UserInsertReplaceAdapter(database);
      this.__insertAdapter_1 = new UserInsertIgnoreAdapter(database);
      new UserDeleteAdapter(database);
      new UserUpdateReplaceAdapter(database);
      new UserUpdateIgnoreAdapter(database);
      new UserDeleteAllStatement(database);
   }

   @Override
   public final void insert(User user) {
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__insertAdapter.insert(user);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public final User getById(long id) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id=?", 1);
      query.bindLong(1, id);
      this.__db.assertNotMainThread();
      Cursor cursor = DBUtil.query(this.__db, query, false);

      User user;
      try {
         // Looking up columns by name keeps the reads correct whatever column order SELECT *
         // returns.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
         if (cursor.moveToFirst()) {
            long userId = cursor.getLong(idIndex);
            String username;
            if (!cursor.isNull(usernameIndex)) {
               username = cursor.getString(usernameIndex);
            } else {
               username = null;
            }

            user = new User(userId, username);
            // Returning from inside the try still runs the finally block, so the cursor and query
            // are freed before the user reaches the caller.
            return user;
         }

         // No row for this id gives null.
         user = null;
      } finally {
         cursor.close();
         query.release();
      }

      return user;
   }

   @Override
   public final ArrayList<User> getAll() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM users", 0);
      this.__db.assertNotMainThread();
      Cursor cursor = DBUtil.query(this.__db, query, false);

      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
         // The list is sized from the row count up front. An empty table gives an empty list, not
         // null.
         ArrayList<User> users = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            long userId = cursor.getLong(idIndex);
            String username;
            // A null username is kept as null rather than read as a string.
            if (cursor.isNull(usernameIndex)) {
               username = null;
            } else {
               username = cursor.getString(usernameIndex);
            }

            users.add(new User(userId, username));
         }

         return users;
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public final void insertOrIgnore(User user) {
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         this.__insertAdapter_1.insert(user);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
