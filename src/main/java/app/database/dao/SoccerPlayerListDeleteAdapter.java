/*
 * Deletes the soccer_players_lists row whose id matches the given SoccerPlayerList; only the id is
 * read, so no other field affects which row goes.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerListDeleteAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerList> {
    public SoccerPlayerListDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `soccer_players_lists` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SoccerPlayerList value) {
        stmt.bindLong(1, value.getId());
    }
}
