package app.database.dao;

/**
 * There is no WHERE clause, so every row in teams is removed.
 */
public final class DeleteTeamsQuery extends a2.t_2 {
  public DeleteTeamsQuery(a2.p_2 database) {
    super(database);
  }

  @Override
  public String b() {
    final String _query = "DELETE FROM teams";
    return _query;
  }
}
