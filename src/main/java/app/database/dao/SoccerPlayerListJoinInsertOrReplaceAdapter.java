/*
 * Inserts a link between a list and a soccer player, along with the user id and classic role. With
 * OR REPLACE, a conflicting row is deleted and the new one inserted, so its user id and role
 * overwrite the old values.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerListJoinInsertOrReplaceAdapter extends EntityInsertionAdapter {
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `soccer_players_lists_joins` (`list_id`,`soccer_player_id`,`user_id`,`classic_role`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        // The cast assumes only SoccerPlayerListJoin objects are passed in.
        SoccerPlayerListJoin entity = (SoccerPlayerListJoin) o;
        statement.bindLong(1, entity.getListId());
        statement.bindLong(2, entity.getSoccerPlayerId());
        statement.bindLong(3, entity.getUserId());
        // A missing classic role is stored as SQL NULL instead of being passed to bindString.
        if (entity.getClassicRole() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getClassicRole());
        }
    }

    public SoccerPlayerListJoinInsertOrReplaceAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
