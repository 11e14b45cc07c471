/*
 * Reads and writes the user-owned lists in soccer_players_lists. Operations cover counting, lookup
 * by id, insert, update, delete and reordering by priority. Every method except observeLists and
 * loadListJoins checks that it is not on the main thread. Each write runs in its own transaction.
 * The four single-result reads close their cursor and release their pooled query in finally.
 * observeLists hands back a LiveData that re-runs its query whenever either the lists table or the
 * joins table changes. loadListJoins fills a caller-supplied map from list id to that list's join
 * rows, splitting key sets above 999 into chunks.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin;

import java.util.ArrayList;

import kotlin.Unit;

public final class SoccerPlayerListDaoImpl implements SoccerPlayerListDao {
   public final RoomDatabase __db;
   /**
    * Insert adapter used by insertOrIgnore.
    */
   public final SoccerPlayerListInsertIgnoreAdapter __insertionAdapterOfSoccerPlayerList;
   /**
    * Update adapter that update acquires, binds and releases directly, rather than through a
    * single adapter call.
    */
   public final SoccerPlayerListUpdateIgnoreAdapter __updateAdapterOfSoccerPlayerList;
   public final SoccerPlayerListDeleteByIdQuery __preparedStmtOfDeleteById;
   /**
    * Shared priority statement used by updateOrder. It is acquired and released around each call.
    */
   public final SoccerPlayerListPriorityUpdateStatement __preparedStmtOfUpdateOrder;

   public SoccerPlayerListDaoImpl(AppDatabase database) {
      this.__db = database;
      new SoccerPlayerListInsertAdapter(database);
      this.__insertionAdapterOfSoccerPlayerList = new SoccerPlayerListInsertIgnoreAdapter(database);
      new SoccerPlayerListDeleteAdapter(database);
      new SoccerPlayerListUpdateAdapter(database);
      this.__updateAdapterOfSoccerPlayerList = new SoccerPlayerListUpdateIgnoreAdapter(database);
      this.__preparedStmtOfDeleteById = new SoccerPlayerListDeleteByIdQuery(database);
      new SoccerPlayerListDeleteAllQuery(database);
      this.__preparedStmtOfUpdateOrder = new SoccerPlayerListPriorityUpdateStatement(database);
   }

   @Override
   public final int countByUser(long userId) {
      // The second argument is the number of bind arguments. The pooled query object is handed
      // back through release in the finally block.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM soccer_players_lists WHERE user_id=?", 1);
      query.bindLong(1, userId);
      this.__db.assertNotMainThread();
      Cursor cursor = DBUtil.query(this.__db, query, false);

      try {
         int count = 0;
         // COUNT(*) returns one row even when nothing matches. The guard still leaves 0 if the
         // cursor happens to be empty.
         if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
         }

         return count;
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public final void insertOrIgnore(SoccerPlayerList list) {
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         // The adapter's OR IGNORE conflict handling decides what happens to a duplicate. The
         // transaction is committed either way.
         this.__insertionAdapterOfSoccerPlayerList.insert(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public final int deleteById(long id) {
      this.__db.assertNotMainThread();
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteById.acquire();
      // The id is bound before the try, so the statement is released even if execution fails
      // later.
      statement.bindLong(1, id);

      int rows;
      try {
         this.__db.beginTransaction();

         try {
            // Returns the number of rows removed, which is 0 when no list has this id.
            rows = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteById.release(statement);
      }

      return rows;
   }

   // Counts the user's lists with the given name, ignoring case
   @Override
   public final int countByName(long userId, String name) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM soccer_players_lists WHERE user_id=? AND name=? COLLATE NOCASE", 2);
      query.bindLong(1, userId);
      // A null name binds NULL, and NULL never compares equal in SQL, so the result is 0. COLLATE
      // NOCASE makes "Attack" and "attack" count as the same name.
      if (name == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, name);
      }

      this.__db.assertNotMainThread();
      Cursor cursor = DBUtil.query(this.__db, query, false);

      try {
         int count = 0;
         if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
         }

         return count;
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public final SoccerPlayerList getById(long id) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM soccer_players_lists WHERE id=?", 1);
      query.bindLong(1, id);
      this.__db.assertNotMainThread();
      Cursor cursor = DBUtil.query(this.__db, query, false);

      SoccerPlayerList list;
      try {
         // Column indexes are looked up by name, so the column order of SELECT * does not matter.
         // A missing column throws instead of returning a list with wrong data.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
         int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
         int isImportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_imported");
         // The result stays null when no row has this id, which is how callers see an unknown
         // list.
         list = null;
         if (cursor.moveToFirst()) {
            long listId = cursor.getLong(idIndex);
            long userId = cursor.getLong(userIdIndex);
            String name;
            if (!cursor.isNull(nameIndex)) {
               name = cursor.getString(nameIndex);
            } else {
               name = null;
            }

            int priority = cursor.getInt(priorityIndex);
            long createdAt = cursor.getLong(createdAtIndex);
            // is_imported is stored as an integer, and any nonzero value reads as true.
            boolean imported = cursor.getInt(isImportedIndex) != 0;
            list = new SoccerPlayerList(listId, userId, name, priority, createdAt, imported);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return list;
   }

   @Override
   public final LiveData observeLists(long userId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM soccer_players_lists WHERE user_id=? ORDER BY priority", 1);
      query.bindLong(1, userId);
      // No query runs here. The LiveData runs SoccerPlayerListQuery when it becomes active, and
      // again whenever either named table is invalidated. The true flag runs that query inside a
      // transaction. Results come ordered by priority ascending.
      return this.__db.getInvalidationTracker().createLiveData(new String[]{"soccer_players_lists_joins", "soccer_players_lists"}, true, new SoccerPlayerListQuery(this, query));
   }

   @Override
   public final SoccerPlayerList getByUserAndId(long id, long userId) {
      // Both the list id and the owner must match, so asking for another user's list returns null.
      // The bind order follows the SQL: id first, then user_id.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM soccer_players_lists WHERE id=? AND user_id=?", 2);
      query.bindLong(1, id);
      query.bindLong(2, userId);
      this.__db.assertNotMainThread();
      Cursor cursor = DBUtil.query(this.__db, query, false);

      SoccerPlayerList list;
      try {
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
         int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
         int isImportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_imported");
         list = null;
         if (cursor.moveToFirst()) {
            long listId = cursor.getLong(idIndex);
            long listUserId = cursor.getLong(userIdIndex);
            String name;
            if (!cursor.isNull(nameIndex)) {
               name = cursor.getString(nameIndex);
            } else {
               name = null;
            }

            int priority = cursor.getInt(priorityIndex);
            long createdAt = cursor.getLong(createdAtIndex);
            boolean imported;
            // Any nonzero is_imported value means true.
            if (cursor.getInt(isImportedIndex) != 0) {
               imported = true;
            } else {
               imported = false;
            }

            list = new SoccerPlayerList(listId, listUserId, name, priority, createdAt, imported);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return list;
   }

   @Override
   public final void update(SoccerPlayerList list) {
      this.__db.assertNotMainThread();
      this.__db.beginTransaction();

      try {
         SoccerPlayerListUpdateIgnoreAdapter adapter = this.__updateAdapterOfSoccerPlayerList;
         // The adapter's statement is released in the inner finally, so the next caller can reuse
         // it even if execution throws.
         SupportSQLiteStatement statement = adapter.acquire();

         try {
            adapter.bind(statement, list);
            // The affected-row count is ignored. Updating a list that no longer exists does
            // nothing and raises no error.
            statement.executeUpdateDelete();
         } finally {
            adapter.release(statement);
         }

         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public final void updateOrder(long userId, long listId, int priority) {
      this.__db.assertNotMainThread();
      SupportSQLiteStatement statement = this.__preparedStmtOfUpdateOrder.acquire();
      // The bind order follows the SQL, not the method parameters: priority, then user_id, then
      // id. For example, updateOrder(3, 10, 2) sets priority 2 on list 10 of user 3.
      statement.bindLong(1, priority);
      statement.bindLong(2, userId);
      statement.bindLong(3, listId);

      try {
         this.__db.beginTransaction();

         try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfUpdateOrder.release(statement);
      }

   }

   /**
    * Fills the lists already stored in the map, keyed by list id, with their rows from
    * soccer_players_lists_joins. Rows whose key has a null value are dropped, and an empty map
    * returns without running any query.
    */
   public final void loadListJoins(LongSparseArray<ArrayList<SoccerPlayerListJoin>> map) {
      if (map.size() != 0) {
         // 999 is SQLite's long-standing default limit on bound parameters per statement. Each
         // chunk re-enters this method and takes the single-query branch.
         if (map.size() > 999) {
            // Too many keys for one query: load them in chunks
            RelationUtil.recursiveFetchLongSparseArray(map, true, (chunk) -> {
               this.loadListJoins(chunk);
               return Unit.INSTANCE;
            });
         } else {
            StringBuilder builder = StringUtil.newStringBuilder();
            builder.append("SELECT `list_id`,`soccer_player_id`,`user_id`,`classic_role` FROM `soccer_players_lists_joins` WHERE `list_id` IN (");
            int keyCount = map.size();
            // Writes one placeholder per key, so three keys give "IN (?,?,?)".
            StringUtil.appendPlaceholders(builder, keyCount);
            builder.append(")");
            String sql = builder.toString();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, keyCount);
            // SQLite bind indexes start at 1, not 0.
            int argIndex = 1;

            for(int i = 0; i < map.size(); ++i) {
               query.bindLong(argIndex, map.keyAt(i));
               ++argIndex;
            }

            Cursor cursor = DBUtil.query(this.__db, query, false);

            try {
               int listIdIndex = CursorUtil.getColumnIndex(cursor, "list_id");
               // Without a list_id column, rows cannot be routed to their lists, so nothing is
               // loaded. The finally block still closes the cursor.
               if (listIdIndex == -1) {
                  return;
               }

               while(cursor.moveToNext()) {
                  ArrayList<SoccerPlayerListJoin> joins = map.get(cursor.getLong(listIdIndex));
                  if (joins != null) {
                     // Columns are read by position, following the explicit SELECT order: list_id,
                     // soccer_player_id, user_id, classic_role. Only classic_role may be null.
                     joins.add(new SoccerPlayerListJoin(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2), cursor.isNull(3) ? null : cursor.getString(3)));
                  }
               }
            } finally {
               cursor.close();
            }

         }
      }
   }
}
