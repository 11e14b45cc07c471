package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Reusable delete for soccer_players_lists_joins. Its three placeholders take user_id,
 * soccer_player_id and list_id in that order, and a row must match all three to be removed.
 */
public final class SoccerPlayerListJoinDeleteQuery extends SharedSQLiteStatement {
    public SoccerPlayerListJoinDeleteQuery(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM soccer_players_lists_joins WHERE user_id=? AND soccer_player_id=? AND list_id=?";
    }
}
