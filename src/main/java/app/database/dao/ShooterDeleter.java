package app.database.dao;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

import com.lanrirel.guida.data.local.database.entity.Shooter;

public final class ShooterDeleter extends EntityDeletionAdapter<Shooter> {
    public ShooterDeleter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // A row matches only when team_id, soccer_player_id and type all match. sort plays no
        // part.
        return "DELETE FROM `shooters` WHERE `team_id` = ? AND `soccer_player_id` = ? AND `type` = ?";
    }
}
