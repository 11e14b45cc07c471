/*
 * Records a link between a player and a user in soccer_players_user_joins with INSERT OR IGNORE,
 * so adding a link that already exists is a silent no-op.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerUserJoin;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerUserJoinInsertIgnoreAdapter extends EntityInsertionAdapter {
    public SoccerPlayerUserJoinInsertIgnoreAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `soccer_players_user_joins` (`soccer_player_id`,`user_id`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        SoccerPlayerUserJoin soccerPlayerUserJoin = (SoccerPlayerUserJoin) obj;
        // Only the two ids are bound, in the column order of createQuery.
        supportSQLiteStatement.bindLong(1, soccerPlayerUserJoin.getSoccerPlayerId());
        supportSQLiteStatement.bindLong(2, soccerPlayerUserJoin.getUserId());
    }
}
