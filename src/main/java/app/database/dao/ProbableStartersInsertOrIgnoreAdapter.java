/*
 * Builds and binds the Room insert statement for probable starters, writing team_id and three text
 * columns and skipping any row that conflicts with one already stored.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.ProbableStarters;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProbableStartersInsertOrIgnoreAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The raw adapter type means this cast is the only type check; any other object throws
        // ClassCastException.
        ProbableStarters probableStarters = (ProbableStarters) obj;
        supportSQLiteStatement.bindLong(1, probableStarters.getIdTeam());
        if (probableStarters.getData() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, probableStarters.getData());
        }
        // The getMelriVexIds value fills the soccer_players_ids column, because binding is by
        // position and index 3 is the third column listed in the INSERT.
        if (probableStarters.getMelriVexIds() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, probableStarters.getMelriVexIds());
        }
        if (probableStarters.getModule() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, probableStarters.getModule());
        }
    }

    public ProbableStartersInsertOrIgnoreAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR IGNORE leaves the stored row unchanged when the new one conflicts with it.
        return "INSERT OR IGNORE INTO `probable_starters` (`team_id`,`data`,`soccer_players_ids`,`module`) VALUES (?,?,?,?)";
    }
}
