/*
 * A shared statement that deletes one user's star rows for one soccer player. Argument 1 binds
 * user_id and argument 2 binds soccer_player_id.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SoccerPlayerStarDeleteByPlayerQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM soccer_players_stars WHERE user_id=? AND soccer_player_id = ?";
    }

    public SoccerPlayerStarDeleteByPlayerQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
