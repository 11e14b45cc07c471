package app.database.dao;

/**
 * Binds two placeholders in order, user_id first and soccer_player_id second.
 */
public final class SoccerPlayerListJoinDeleteByPlayer extends a2.t_2 {
  public SoccerPlayerListJoinDeleteByPlayer(a2.p_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    final String _query = "DELETE FROM soccer_players_lists_joins WHERE user_id=? AND soccer_player_id=?";
    return _query;
  }
}
