package app.database.dao;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

import com.lanrirel.guida.data.local.database.entity.Doubt;

public final class DoubtUpdateOrIgnoreAdapter extends EntityDeletionAdapter<Doubt> {
    @Override
    public String createQuery() {
        // Rows match on the same composite key as the replace variant. A conflicting key change
        // skips this row instead of overwriting.
        return "UPDATE OR IGNORE `doubts` SET `team_id` = ?,`data` = ?,`id_player_a` = ?,`id_player_b` = ?,`percent_a` = ?,`percent_b` = ? WHERE `team_id` = ? AND `id_player_a` = ? AND `id_player_b` = ?";
    }

    public DoubtUpdateOrIgnoreAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
