package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ProbableStarters;

public final class ProbableStartersUpdateIgnoreAdapter extends a2.d_2<ProbableStarters> {
    public ProbableStartersUpdateIgnoreAdapter(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        // team_id appears in both SET and WHERE. The WHERE value is the fifth parameter, after the
        // four SET ones.
        return "UPDATE OR IGNORE `probable_starters` SET `team_id` = ?,`data` = ?,`soccer_players_ids` = ?,`module` = ? WHERE `team_id` = ?";
    }
}
