/*
 * A shared Room statement that deletes every row of skills. It takes no arguments, so the one
 * compiled statement can be reused on each call.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SkillDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "DELETE FROM skills";
    }

    public SkillDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
