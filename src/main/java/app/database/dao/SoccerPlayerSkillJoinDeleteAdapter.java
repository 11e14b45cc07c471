package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerSkillJoin;

public final class SoccerPlayerSkillJoinDeleteAdapter extends a2.d_2<SoccerPlayerSkillJoin> {
    public SoccerPlayerSkillJoinDeleteAdapter(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        // The key is skill_id plus soccer_player_id. sort_index plays no part in which row goes.
        return "DELETE FROM `soccer_players_skill_joins` WHERE `skill_id` = ? AND `soccer_player_id` = ?";
    }
}
