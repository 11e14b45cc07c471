package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.MatchDay;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

/**
 * Deletes one match day by id. An unknown id removes no rows.
 */
public final class MatchDayDeleteAdapter extends EntityDeletionAdapter<MatchDay> {
    public MatchDayDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `match_days` WHERE `id` = ?";
    }
}
