package app.database.dao;

import app.db.EntityDeletionAdapter;
import app.db.RoomDatabase;

import com.lanrirel.guida.data.local.database.entity.Skill;

public final class SkillUpdateAdapter extends EntityDeletionAdapter<Skill> {
    @Override
    public String createQuery() {
        // OR IGNORE skips this row when changing its id would clash with an existing one.
        return "UPDATE OR IGNORE `skills` SET `id` = ?,`value` = ?,`sort_index` = ?,`is_fg_list` = ? WHERE `id` = ?";
    }

    public SkillUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
