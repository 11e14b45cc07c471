/*
 * Deletes one skill row matched by id. Only the id of the passed Skill is read, so its other
 * fields have no effect on which row goes.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.lanrirel.guida.data.local.database.entity.Skill;

public final class SkillDeleteAdapter extends EntityDeletionOrUpdateAdapter<Skill> {
   @Override
   public final String createQuery() {
      return "DELETE FROM `skills` WHERE `id` = ?";
   }

   public SkillDeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Skill skill) {
      statement.bindLong(1, skill.getId());
   }
}
