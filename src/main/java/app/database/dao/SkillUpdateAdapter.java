/*
 * Rewrites a skills row found by its id with the Skill's value, sort index and flag. OR IGNORE
 * skips the row when the update would break a constraint.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrirel.guida.data.local.database.entity.Skill;

public final class SkillUpdateAdapter extends EntityDeletionOrUpdateAdapter<Skill> {
    @Override
    public String createQuery() {
        return "UPDATE OR IGNORE `skills` SET `id` = ?,`value` = ?,`sort_index` = ?,`is_fg_list` = ? WHERE `id` = ?";
    }

    public SkillUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Skill value) {
        stmt.bindLong(1, value.getId());
        if (value.getValue() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getValue());
        }
        stmt.bindLong(3, value.getSortIndex());
        // The boolean is stored as 1 or 0, which SkillListCallable reads back by comparing with 0.
        stmt.bindLong(4, value.isFgList() ? 1 : 0);
        // Placeholder 5 is the WHERE id and equals the SET id, so an update never changes a
        // skill's id.
        stmt.bindLong(5, value.getId());
    }
}
