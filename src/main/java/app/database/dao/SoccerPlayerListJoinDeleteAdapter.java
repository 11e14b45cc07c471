/*
 * Deletes the join row that links one list to one soccer player, matching on both list_id and
 * soccer_player_id. The entity's user id and classic role are not part of the match.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin;

public final class SoccerPlayerListJoinDeleteAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerListJoin> {
    @Override
    public String createQuery() {
        return "DELETE FROM `soccer_players_lists_joins` WHERE `list_id` = ? AND `soccer_player_id` = ?";
    }

    public SoccerPlayerListJoinDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SoccerPlayerListJoin value) {
        // The bind order must follow the WHERE clause, list id first and player id second.
        // Swapping them would target a different pair.
        stmt.bindLong(1, value.getListId());
        stmt.bindLong(2, value.getSoccerPlayerId());
    }
}
