/*
 * Holds a shared delete for one user's note on one soccer player; slot 1 takes the user id and
 * slot 2 the player id.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteNoteStatement extends SharedSQLiteStatement {
    public DeleteNoteStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM soccer_players_notes WHERE user_id=? AND soccer_player_id = ?";
    }
}
