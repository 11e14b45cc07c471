/*
 * Builds and binds the Room update for a soccer player list join. It rewrites all four columns of
 * the row found by list_id and soccer_player_id, and skips the update when it would break a
 * constraint.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerListJoinUpdateOrIgnoreAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerListJoin> {
    public SoccerPlayerListJoinUpdateOrIgnoreAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE abandons a conflicting update and leaves the row as it was.
        return "UPDATE OR IGNORE `soccer_players_lists_joins` SET `list_id` = ?,`soccer_player_id` = ?,`user_id` = ?,`classic_role` = ? WHERE `list_id` = ? AND `soccer_player_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SoccerPlayerListJoin value) {
        stmt.bindLong(1, value.getListId());
        stmt.bindLong(2, value.getSoccerPlayerId());
        stmt.bindLong(3, value.getUserId());
        if (value.getClassicRole() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getClassicRole());
        }
        // Indexes 5 and 6 bind the WHERE clause from the same getters as 1 and 2, so an entity
        // with list 3 and player 7 binds 3, 7, user, role, 3, 7.
        stmt.bindLong(5, value.getListId());
        stmt.bindLong(6, value.getSoccerPlayerId());
    }
}
