/*
 * Inserts Skill entities into the skills table as id, value, sort index and a list flag. With OR
 * IGNORE, a skill whose insert conflicts, for example on an existing id, is skipped and the stored
 * row is kept.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.Skill;

public final class SkillInsertIgnoreAdapter extends EntityInsertionAdapter {
   @Override
   public final String createQuery() {
      return "INSERT OR IGNORE INTO `skills` (`id`,`value`,`sort_index`,`is_fg_list`) VALUES (?,?,?,?)";
   }

   public SkillInsertIgnoreAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      Skill skill = (Skill) entity;
      statement.bindLong(1, skill.getId());
      // A null value is stored as SQL NULL.
      if (skill.getValue() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, skill.getValue());
      }

      statement.bindLong(3, skill.getSortIndex());
      // SQLite has no boolean column type, so the flag is stored as 1 for true and 0 for false.
      statement.bindLong(4, (long)(skill.isFgList() ? 1 : 0));
   }
}
