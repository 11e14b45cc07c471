/*
 * Pooled statement that removes every row from soccer_players_lists; it is acquired, run and
 * released by its caller.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SoccerPlayerListDeleteAllQuery extends SharedSQLiteStatement {
    public SoccerPlayerListDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM soccer_players_lists";
    }
}
