package app.database.dao;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats;

public final class SoccerPlayerStatsDeleter extends EntityDeletionAdapter<SoccerPlayerStats> {
    public SoccerPlayerStatsDeleter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Deletes the stats row matched by id alone. The single placeholder takes the id.
        return "DELETE FROM `soccer_player_stats` WHERE `id` = ?";
    }
}
