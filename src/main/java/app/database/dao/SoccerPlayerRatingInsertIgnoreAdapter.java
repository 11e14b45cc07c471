/*
 * Inserts a player rating into soccer_players_stars with INSERT OR IGNORE, so a row that clashes
 * with an existing key is skipped and the stored rating stays.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerRatingInsertIgnoreAdapter extends EntityInsertionAdapter {
    public SoccerPlayerRatingInsertIgnoreAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `soccer_players_stars` (`soccer_player_id`,`user_id`,`star`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        SoccerPlayerRating soccerPlayerRating = (SoccerPlayerRating) obj;
        supportSQLiteStatement.bindLong(1, soccerPlayerRating.getSoccerPlayerId());
        supportSQLiteStatement.bindLong(2, soccerPlayerRating.getUserId());
        supportSQLiteStatement.bindDouble(3, soccerPlayerRating.getStars());
    }
}
