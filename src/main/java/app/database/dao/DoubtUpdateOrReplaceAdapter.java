package app.database.dao;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

import com.lanrirel.guida.data.local.database.entity.Doubt;

public final class DoubtUpdateOrReplaceAdapter extends EntityDeletionAdapter<Doubt> {
    @Override
    public String createQuery() {
        // Rows match on team_id, id_player_a and id_player_b. OR REPLACE lets a key change
        // overwrite a conflicting row.
        return "UPDATE OR REPLACE `doubts` SET `team_id` = ?,`data` = ?,`id_player_a` = ?,`id_player_b` = ?,`percent_a` = ?,`percent_b` = ? WHERE `team_id` = ? AND `id_player_a` = ? AND `id_player_b` = ?";
    }

    public DoubtUpdateOrReplaceAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
