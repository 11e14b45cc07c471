/*
 * Rewrites all four columns of the skill row whose id matches. With OR REPLACE, if the new values
 * collide with a unique constraint on some other row, that other row is deleted so the update can
 * go through.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.Skill;

public final class SkillUpdateReplaceAdapter extends EntityDeletionOrUpdateAdapter<Skill> {
   @Override
   public final String createQuery() {
      return "UPDATE OR REPLACE `skills` SET `id` = ?,`value` = ?,`sort_index` = ?,`is_fg_list` = ? WHERE `id` = ?";
   }

   public SkillUpdateReplaceAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Skill skill) {
      statement.bindLong(1, skill.getId());
      if (skill.getValue() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, skill.getValue());
      }

      statement.bindLong(3, skill.getSortIndex());
      statement.bindLong(4, (long)(skill.isFgList() ? 1 : 0));
      // The fifth placeholder is the WHERE id. Because it is the same id as the first placeholder,
      // the row keeps its key: a Skill with id 7 rewrites the row with id 7.
      statement.bindLong(5, skill.getId());
   }
}
