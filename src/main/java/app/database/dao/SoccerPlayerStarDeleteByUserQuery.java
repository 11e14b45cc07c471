/*
 * A shared statement that deletes every star row belonging to the user bound at argument 1.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SoccerPlayerStarDeleteByUserQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM soccer_players_stars WHERE user_id=?";
    }

    public SoccerPlayerStarDeleteByUserQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
