package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.MatchDay;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

/**
 * Rewrites a match day found by the id in the ninth placeholder. OR REPLACE deletes any row the
 * new values collide with.
 */
public final class MatchDayUpdateAdapter extends EntityDeletionAdapter<MatchDay> {
    public MatchDayUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `match_days` SET `id` = ?,`date` = ?,`goal_team_a` = ?,`goal_team_b` = ?,`day` = ?,`id_team_a` = ?,`id_team_b` = ?,`segno` = ? WHERE `id` = ?";
    }
}
