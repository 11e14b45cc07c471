/*
 * Supplies Room's shared, reusable statement that deletes all soccer_players_skill_joins rows for
 * one player id; the caller binds that id to the single placeholder.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SoccerPlayerSkillJoinDeleteByPlayer extends SharedSQLiteStatement {
    public SoccerPlayerSkillJoinDeleteByPlayer(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String _query = "DELETE FROM soccer_players_skill_joins WHERE soccer_player_id=?";
        return _query;
    }
}
