package app.database.dao;

/**
 * Binds two placeholders in order, user_id first and list_id second.
 */
public final class SoccerPlayerListJoinDeleteByUser extends a2.t_2 {
  public SoccerPlayerListJoinDeleteByUser(a2.p_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    final String _query = "DELETE FROM soccer_players_lists_joins WHERE user_id=? AND list_id=?";
    return _query;
  }
}
