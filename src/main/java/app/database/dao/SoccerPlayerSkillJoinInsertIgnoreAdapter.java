package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerSkillJoin;

/**
 * Inserts skill joins. A row that clashes with a primary key or unique constraint is skipped
 * without error, and the stored sort_index is left unchanged.
 */
public final class SoccerPlayerSkillJoinInsertIgnoreAdapter extends a2.e_2 {
    public SoccerPlayerSkillJoinInsertIgnoreAdapter(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        return "INSERT OR IGNORE INTO `soccer_players_skill_joins` (`skill_id`,`soccer_player_id`,`sort_index`) VALUES (?,?,?)";
    }
    
    @Override
    public final void d(final e2.f_2 statement, final Object o) {
        final SoccerPlayerSkillJoin soccerPlayerSkillJoin = (SoccerPlayerSkillJoin) o;
        // Parameter numbers 1 to 3 follow the column order in the SQL: skill_id, soccer_player_id,
        // sort_index.
        statement.a0(1, soccerPlayerSkillJoin.getSkillId());
        statement.a0(2, soccerPlayerSkillJoin.getSoccerPlayerId());
        statement.a0(3, soccerPlayerSkillJoin.getSortIndex());
    }
}
