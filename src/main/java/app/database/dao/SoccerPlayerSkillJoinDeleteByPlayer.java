package app.database.dao;

/**
 * Has one placeholder, index 1, bound to the player id in deleteByPlayerId.
 */
public final class SoccerPlayerSkillJoinDeleteByPlayer extends a2.t_2 {
    public SoccerPlayerSkillJoinDeleteByPlayer(final a2.p_2 __db) {
        super(__db);
    }

    @Override
    public String b() {
        final String _query = "DELETE FROM soccer_players_skill_joins WHERE soccer_player_id=?";
        return _query;
    }
}
