package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerSkillJoin;

/**
 * With OR REPLACE, moving a row onto a key another row holds removes that other row first.
 */
public final class SoccerPlayerSkillJoinUpdateReplaceAdapter extends a2.d_2<SoccerPlayerSkillJoin> {
    public SoccerPlayerSkillJoinUpdateReplaceAdapter(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        // Parameters 4 and 5 hold the current key. Parameters 1 and 2 may set a new one.
        return "UPDATE OR REPLACE `soccer_players_skill_joins` SET `skill_id` = ?,`soccer_player_id` = ?,`sort_index` = ? WHERE `skill_id` = ? AND `soccer_player_id` = ?";
    }
}
