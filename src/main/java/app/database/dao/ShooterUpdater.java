package app.database.dao;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

import com.lanrirel.guida.data.local.database.entity.Shooter;

public final class ShooterUpdater extends EntityDeletionAdapter<Shooter> {
    public ShooterUpdater(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There are seven placeholders: four new values, then the old team_id, soccer_player_id
        // and type. A row that clashes on a unique key is replaced.
        return "UPDATE OR REPLACE `shooters` SET `team_id` = ?,`soccer_player_id` = ?,`sort` = ?,`type` = ? WHERE `team_id` = ? AND `soccer_player_id` = ? AND `type` = ?";
    }
}
