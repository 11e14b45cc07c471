/*
 * Inserts soccer_players_skill_joins rows linking a skill to a soccer player with a sort_index.
 * With OR REPLACE, a stored row that conflicts on a uniqueness constraint is deleted before the
 * new one goes in.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerSkillJoin;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerSkillJoinInsert extends EntityInsertionAdapter {
  public SoccerPlayerSkillJoinInsert(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `soccer_players_skill_joins` (`skill_id`,`soccer_player_id`,`sort_index`) VALUES (?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object o) {
    // The adapter is raw, so this cast throws ClassCastException for any other type.
    final SoccerPlayerSkillJoin value = (SoccerPlayerSkillJoin) o;
    stmt.bindLong(1, value.getSkillId());
    stmt.bindLong(2, value.getSoccerPlayerId());
    stmt.bindLong(3, value.getSortIndex());
  }
}
