package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.MatchDay;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

/**
 * Rewrites a match day found by the ninth placeholder's id. A constraint conflict leaves the row
 * unchanged.
 */
public final class MatchDayUpdateIgnoreAdapter extends EntityDeletionAdapter<MatchDay> {
    public MatchDayUpdateIgnoreAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR IGNORE `match_days` SET `id` = ?,`date` = ?,`goal_team_a` = ?,`goal_team_b` = ?,`day` = ?,`id_team_a` = ?,`id_team_b` = ?,`segno` = ? WHERE `id` = ?";
    }
}
