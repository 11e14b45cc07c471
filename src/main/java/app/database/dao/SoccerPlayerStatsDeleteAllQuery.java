/*
 * Holds a shared statement that deletes every row of soccer_player_stats; it has no placeholders,
 * so nothing needs binding.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SoccerPlayerStatsDeleteAllQuery extends SharedSQLiteStatement {
    public SoccerPlayerStatsDeleteAllQuery(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM soccer_player_stats";
    }
}
