/*
 * Updates one teams row, found by id, with every column of a Team entity through Room's update
 * adapter. createQuery returns an UPDATE OR REPLACE with 27 SET placeholders and a 28th in the
 * WHERE clause, and bind fills them in that order from the entity's getters. Text fields become
 * SQL NULL when their getter returns null, and the integer statistics are always bound. With OR
 * REPLACE, if the new values collide with another row's unique key, that other row is deleted and
 * this update goes ahead.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Team;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TeamUpdateAdapter extends EntityDeletionOrUpdateAdapter<Team> {
    public TeamUpdateAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholder order here fixes the bind indexes: a column added or moved in this string
        // must shift every later index in bind, and the id match stays last.
        return "UPDATE OR REPLACE `teams` SET `id` = ?,`intro_title` = ?,`intro_subtitle` = ?,`intro_text` = ?,`play_mode` = ?,`coach_name` = ?,`star` = ?,`no_star` = ?,`mantra` = ?,`name` = ?,`logo` = ?,`position` = ?,`points` = ?,`goals_scored` = ?,`goals_conceded` = ?,`victories` = ?,`draw` = ?,`defeats` = ?,`yellow_cards` = ?,`red_cards` = ?,`penality_scored` = ?,`penality_conceded` = ?,`color_1` = ?,`color_2` = ?,`stadium` = ?,`capacity` = ?,`foundation` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Team value) {
        // Slot 1 rewrites id with the same value that slot 28 matches, so the row keeps its id.
        stmt.bindLong(1, value.getId());
        if (value.getIntroTitle() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getIntroTitle());
        }
        if (value.getIntroSubtitle() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getIntroSubtitle());
        }
        if (value.getIntroText() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getIntroText());
        }
        if (value.getPlayMode() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getPlayMode());
        }
        if (value.getCoachName() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getCoachName());
        }
        if (value.getStar() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getStar());
        }
        if (value.getNoStar() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getNoStar());
        }
        if (value.getMantra() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getMantra());
        }
        if (value.getName() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getName());
        }
        if (value.getLogo() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getLogo());
        }
        // Slots 12 to 22 are integer columns from position to penality_conceded, bound without
        // null checks. Getter names differ from column names; for example, getScoredGoal fills
        // goals_scored and getYellowsCards fills yellow_cards.
        stmt.bindLong(12, value.getPosition());
        stmt.bindLong(13, value.getPoints());
        stmt.bindLong(14, value.getScoredGoal());
        stmt.bindLong(15, value.getConcededGoal());
        stmt.bindLong(16, value.getVictories());
        stmt.bindLong(17, value.getDraw());
        stmt.bindLong(18, value.getDefeats());
        stmt.bindLong(19, value.getYellowsCards());
        stmt.bindLong(20, value.getRedCards());
        stmt.bindLong(21, value.getScoredPenalties());
        stmt.bindLong(22, value.getConcededPenalties());
        // color_1 and color_2 come from getPrimaryColor and getSecondaryColor.
        if (value.getPrimaryColor() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindString(23, value.getPrimaryColor());
        }
        if (value.getSecondaryColor() == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindString(24, value.getSecondaryColor());
        }
        if (value.getStadium() == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, value.getStadium());
        }
        // capacity is bound as text, not as an integer, and a null getter value becomes SQL NULL.
        if (value.getCapacity() == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, value.getCapacity());
        }
        if (value.getFoundation() == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, value.getFoundation());
        }
        // This is the WHERE key. If no row has this id, the statement changes nothing and counts
        // as zero updated rows.
        stmt.bindLong(28, value.getId());
    }
}
