/*
 * Updates one doubts row, found by team and both player ids, with the Doubt's data and
 * percentages. With OR IGNORE, an update that would break a constraint is skipped for that row and
 * no error is raised.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrirel.guida.data.local.database.entity.Doubt;

public final class DoubtUpdateOrIgnoreAdapter extends EntityDeletionOrUpdateAdapter<Doubt> {
    @Override
    public String createQuery() {
        return "UPDATE OR IGNORE `doubts` SET `team_id` = ?,`data` = ?,`id_player_a` = ?,`id_player_b` = ?,`percent_a` = ?,`percent_b` = ? WHERE `team_id` = ? AND `id_player_a` = ? AND `id_player_b` = ?";
    }

    public DoubtUpdateOrIgnoreAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Doubt value) {
        stmt.bindLong(1, value.getIdTeam());
        if (value.getData() == null) {
           stmt.bindNull(2);
        } else {
           stmt.bindString(2, value.getData());
        }
        stmt.bindLong(3, value.getIdA());
        stmt.bindLong(4, value.getIdB());
        stmt.bindDouble(5, value.getPercA());
        stmt.bindDouble(6, value.getPercB());
        // Placeholders 7 to 9 form the WHERE key and reuse the entity's own ids. For example, team
        // 5 with players 10 and 20 updates only the row keyed (5, 10, 20), and the SET writes the
        // same ids back, so keys never move.
        stmt.bindLong(7, value.getIdTeam());
        stmt.bindLong(8, value.getIdA());
        stmt.bindLong(9, value.getIdB());
    }
}
