/*
 * Holds a shared delete that removes every soccer player note of one user, whose id fills the
 * single placeholder.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteNotesByUserStatement extends SharedSQLiteStatement {
    public DeleteNotesByUserStatement(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM soccer_players_notes WHERE user_id=?";
    }
}
