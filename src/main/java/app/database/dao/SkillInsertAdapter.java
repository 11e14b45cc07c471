/*
 * Writes Skill rows into skills with INSERT OR REPLACE, so inserting a skill whose key already
 * exists deletes the old row and stores the new values.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Skill;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SkillInsertAdapter extends EntityInsertionAdapter {
    public SkillInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `skills` (`id`,`value`,`sort_index`,`is_fg_list`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        Skill skill = (Skill) obj;
        supportSQLiteStatement.bindLong(1, skill.getId());
        // A null value is bound as SQL NULL.
        if (skill.getValue() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, skill.getValue());
        }
        supportSQLiteStatement.bindLong(3, skill.getSortIndex());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        supportSQLiteStatement.bindLong(4, skill.isFgList() ? 1 : 0);
    }
}
