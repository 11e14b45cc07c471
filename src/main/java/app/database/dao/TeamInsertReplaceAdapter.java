/*
 * Inserts Team entities into teams across 27 columns. When a row with a conflicting key such as
 * the same id exists, SQLite deletes it and writes the new row, so every listed column ends up
 * with the entity's values. bind casts the raw Object to Team and fills placeholders 1 to 27 in
 * column order.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Team;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TeamInsertReplaceAdapter extends EntityInsertionAdapter {
    public TeamInsertReplaceAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `teams` (`id`,`intro_title`,`intro_subtitle`,`intro_text`,`play_mode`,`coach_name`,`star`,`no_star`,`mantra`,`name`,`logo`,`position`,`points`,`goals_scored`,`goals_conceded`,`victories`,`draw`,`defeats`,`yellow_cards`,`red_cards`,`penality_scored`,`penality_conceded`,`color_1`,`color_2`,`stadium`,`capacity`,`foundation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        // The cast fails with ClassCastException if anything other than a Team reaches this
        // raw-typed adapter.
        final Team team = (Team) o;
        statement.bindLong(1, team.getId());
        // Slots 2 to 11 hold nullable text from intro_title through logo. A null getter result is
        // bound as SQL NULL instead of going to bindString.
        if (team.getIntroTitle() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, team.getIntroTitle());
        }
        if (team.getIntroSubtitle() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, team.getIntroSubtitle());
        }
        if (team.getIntroText() == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, team.getIntroText());
        }
        if (team.getPlayMode() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, team.getPlayMode());
        }
        if (team.getCoachName() == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, team.getCoachName());
        }
        if (team.getStar() == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, team.getStar());
        }
        if (team.getNoStar() == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, team.getNoStar());
        }
        if (team.getMantra() == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, team.getMantra());
        }
        if (team.getName() == null) {
            statement.bindNull(10);
        }
        else {
            statement.bindString(10, team.getName());
        }
        if (team.getLogo() == null) {
            statement.bindNull(11);
        }
        else {
            statement.bindString(11, team.getLogo());
        }
        // Slots 12 to 22 are integer values bound directly: position, points, goals scored and
        // conceded, victories, draws, defeats, yellow and red cards, penalties scored and
        // conceded.
        statement.bindLong(12, team.getPosition());
        statement.bindLong(13, team.getPoints());
        statement.bindLong(14, team.getScoredGoal());
        statement.bindLong(15, team.getConcededGoal());
        statement.bindLong(16, team.getVictories());
        statement.bindLong(17, team.getDraw());
        statement.bindLong(18, team.getDefeats());
        statement.bindLong(19, team.getYellowsCards());
        statement.bindLong(20, team.getRedCards());
        statement.bindLong(21, team.getScoredPenalties());
        statement.bindLong(22, team.getConcededPenalties());
        // color_1 takes getPrimaryColor and color_2 takes getSecondaryColor.
        if (team.getPrimaryColor() == null) {
            statement.bindNull(23);
        }
        else {
            statement.bindString(23, team.getPrimaryColor());
        }
        if (team.getSecondaryColor() == null) {
            statement.bindNull(24);
        }
        else {
            statement.bindString(24, team.getSecondaryColor());
        }
        if (team.getStadium() == null) {
            statement.bindNull(25);
        }
        else {
            statement.bindString(25, team.getStadium());
        }
        // capacity and foundation are stored as text and may be NULL.
        if (team.getCapacity() == null) {
            statement.bindNull(26);
        }
        else {
            statement.bindString(26, team.getCapacity());
        }
        // Slot 27 is the last placeholder. Because replace deletes the old row first, any column
        // of teams missing from this list would lose its stored value.
        if (team.getFoundation() == null) {
            statement.bindNull(27);
        }
        else {
            statement.bindString(27, team.getFoundation());
        }
    }
}
