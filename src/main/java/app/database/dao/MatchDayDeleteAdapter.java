/*
 * Deletes the single match_days row whose id equals the entity's id; Room calls bind once per
 * entity and then executes the statement.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.MatchDay;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MatchDayDeleteAdapter extends EntityDeletionOrUpdateAdapter<MatchDay> {
    public MatchDayDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `match_days` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, MatchDay value) {
        stmt.bindLong(1, value.getId());
    }
}
