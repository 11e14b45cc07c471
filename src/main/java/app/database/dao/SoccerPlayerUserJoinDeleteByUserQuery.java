/*
 * A shared statement that deletes every soccer player join row for the user bound at argument 1.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SoccerPlayerUserJoinDeleteByUserQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM soccer_players_user_joins WHERE user_id=?";
    }

    public SoccerPlayerUserJoinDeleteByUserQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
