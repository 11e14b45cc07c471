package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerSkillJoin;

public final class SoccerPlayerSkillJoinUpdateIgnoreAdapter extends a2.d_2<SoccerPlayerSkillJoin> {
    public SoccerPlayerSkillJoinUpdateIgnoreAdapter(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        // Parameters 4 and 5 hold the current key. If the new key clashes with another row, this
        // update is skipped.
        return "UPDATE OR IGNORE `soccer_players_skill_joins` SET `skill_id` = ?,`soccer_player_id` = ?,`sort_index` = ? WHERE `skill_id` = ? AND `soccer_player_id` = ?";
    }
}
