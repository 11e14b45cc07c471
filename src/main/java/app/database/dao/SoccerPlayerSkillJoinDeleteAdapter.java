/*
 * Deletes soccer_players_skill_joins rows matched on both skill_id and soccer_player_id.
 * sort_index plays no part in choosing the row.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerSkillJoin;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerSkillJoinDeleteAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerSkillJoin> {
    public SoccerPlayerSkillJoinDeleteAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM `soccer_players_skill_joins` WHERE `skill_id` = ? AND `soccer_player_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SoccerPlayerSkillJoin value) {
        // The bind order must follow the WHERE clause, skill id at 1 and player id at 2. Swapping
        // them deletes a different pair or none.
        stmt.bindLong(1, value.getSkillId());
        stmt.bindLong(2, value.getSoccerPlayerId());
    }
}
