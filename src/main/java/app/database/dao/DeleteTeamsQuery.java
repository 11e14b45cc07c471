/*
 * Supplies Room's SharedSQLiteStatement with a DELETE that has no WHERE clause, so executing it
 * removes every row of the teams table.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteTeamsQuery extends SharedSQLiteStatement {
  public DeleteTeamsQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM teams";
    return _query;
  }
}
