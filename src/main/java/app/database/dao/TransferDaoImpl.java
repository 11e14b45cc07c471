/*
 * Keeps the transfers table as an exact copy of the last list given to insert. insert empties the
 * table through deleteAll and then batch-inserts the new transfers, with both steps inside one
 * outer transaction. Each step nests its own transaction, and if either step throws before being
 * marked successful, closing the outer transaction rolls back the whole replacement, so the old
 * transfers remain.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.Transfer;

import java.util.List;

public final class TransferDaoImpl implements TransferDao {
   public final RoomDatabase __db;
   /**
    * Batch insert adapter used only by insert.
    */
   public final TransferInsertAdapter2 __insertAdapter;
   /**
    * Shared prepared DELETE statement, acquired and released around each use.
    */
   public final TransferDeleteAllQuery __preparedStmtOfDeleteAll;

   public TransferDaoImpl(AppDatabase database) {
      this.__db = database;
      new TransferInsertAdapter(database);
      this.__insertAdapter = new TransferInsertAdapter2(database);
      new TransferDeleteAdapter(database);
      new TransferUpdateAdapter(database);
      new TransferUpdateIgnoreAdapter(database);
      this.__preparedStmtOfDeleteAll = new TransferDeleteAllQuery(database);
   }

   // Clears all stored transfers and inserts the given ones in one transaction
   @Override
   public final void insert(List<Transfer> transfers) {
      this.__db.beginTransaction();

      try {
         this.deleteAll();
         this.__db.assertNotMainThread();
         this.__db.beginTransaction();

         try {
            this.__insertAdapter.insert(transfers);
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }

         // This line is reached only after the inner insert returned normally. If insert threw, it
         // is skipped and the outer endTransaction also undoes the earlier deleteAll.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public final int deleteAll() {
      this.__db.assertNotMainThread();
      // The statement is released in the finally block, so the shared statement is returned even
      // when execution throws.
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();

      int rows;
      try {
         this.__db.beginTransaction();

         try {
            // Returns the number of rows deleted, which is 0 when the table was already empty.
            rows = statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteAll.release(statement);
      }

      return rows;
   }
}
