/*
 * Updates the soccer_players_skill_joins row keyed by skill_id and soccer_player_id. If the new
 * values clash with another row's uniqueness constraint, SQLite deletes that other row and keeps
 * the update.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerSkillJoin;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerSkillJoinUpdateReplaceAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerSkillJoin> {
    public SoccerPlayerSkillJoinUpdateReplaceAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `soccer_players_skill_joins` SET `skill_id` = ?,`soccer_player_id` = ?,`sort_index` = ? WHERE `skill_id` = ? AND `soccer_player_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SoccerPlayerSkillJoin value) {
        // The key is bound to slots 1 and 2 and repeated in WHERE slots 4 and 5. For skill 5 and
        // player 12, row (5,12) is selected and rewritten with the same key, so only sort_index is
        // new.
        stmt.bindLong(1, value.getSkillId());
        stmt.bindLong(2, value.getSoccerPlayerId());
        stmt.bindLong(3, value.getSortIndex());
        stmt.bindLong(4, value.getSkillId());
        stmt.bindLong(5, value.getSoccerPlayerId());
    }
}
