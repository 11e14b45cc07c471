/*
 * Holds the reusable Room statement that deletes every doubts row for one team, with team_id bound
 * at index 1.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DoubtDeleteByTeamStatement extends SharedSQLiteStatement {
    public DoubtDeleteByTeamStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM doubts WHERE team_id=?";
    }
}
