package app.database.dao;

import app.db.RoomDatabase;
import app.db.SharedSQLiteStatement;

/**
 * Deletes one list by id. An unknown id deletes nothing.
 */
public final class SoccerPlayerListDeleteByIdQuery extends SharedSQLiteStatement {
    public SoccerPlayerListDeleteByIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM soccer_players_lists WHERE id=?";
    }
}
