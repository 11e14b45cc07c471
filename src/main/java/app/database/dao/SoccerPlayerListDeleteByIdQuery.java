/*
 * Pooled statement that deletes the soccer_players_lists row with the id bound at parameter 1;
 * when no row matches, nothing is deleted.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SoccerPlayerListDeleteByIdQuery extends SharedSQLiteStatement {
    public SoccerPlayerListDeleteByIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM soccer_players_lists WHERE id=?";
    }
}
