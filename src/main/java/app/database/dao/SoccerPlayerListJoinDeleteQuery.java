package app.database.dao;

public final class SoccerPlayerListJoinDeleteQuery extends a2.t_2 {
    public SoccerPlayerListJoinDeleteQuery(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        // Parameter order is user, player, list. A row must match all three to be removed.
        return "DELETE FROM soccer_players_lists_joins WHERE user_id=? AND soccer_player_id=? AND list_id=?";
    }
}
