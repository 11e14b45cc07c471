/*
 * Inserts skill-to-player joins together with their sort_index. When an insert would break a
 * uniqueness constraint, SQLite skips it and the existing row, including its old sort_index, stays
 * as it is.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerSkillJoin;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerSkillJoinInsertIgnoreAdapter extends EntityInsertionAdapter {
    public SoccerPlayerSkillJoinInsertIgnoreAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `soccer_players_skill_joins` (`skill_id`,`soccer_player_id`,`sort_index`) VALUES (?,?,?)";
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        // The adapter is raw-typed, so the entity arrives as Object and the cast fails for any
        // other type.
        final SoccerPlayerSkillJoin soccerPlayerSkillJoin = (SoccerPlayerSkillJoin) o;
        statement.bindLong(1, soccerPlayerSkillJoin.getSkillId());
        statement.bindLong(2, soccerPlayerSkillJoin.getSoccerPlayerId());
        // Slots 1 to 3 follow the column list: skill_id, soccer_player_id, sort_index.
        statement.bindLong(3, soccerPlayerSkillJoin.getSortIndex());
    }
}
