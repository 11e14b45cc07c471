/*
 * Deletes player stats rows through Room's delete adapter, matching each row by its id alone.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats;

public final class SoccerPlayerStatsDeleter extends EntityDeletionOrUpdateAdapter<SoccerPlayerStats> {
    public SoccerPlayerStatsDeleter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `soccer_player_stats` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SoccerPlayerStats value) {
        // Only getId is bound; the other statistics of the passed object play no part in which row
        // is removed.
        stmt.bindLong(1, value.getId());
    }
}
