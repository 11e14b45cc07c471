package app.database.dao;

import app.db.RoomDatabase;
import app.db.SharedSQLiteStatement;

/**
 * Deletes every list row with no filter.
 */
public final class SoccerPlayerListDeleteAllQuery extends SharedSQLiteStatement {
    public SoccerPlayerListDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM soccer_players_lists";
    }
}
