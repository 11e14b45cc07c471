/*
 * Writes a SoccerPlayerStats object as one row of soccer_player_stats through Room's
 * EntityInsertionAdapter, which compiles createQuery() and then calls bind() to fill the eighteen
 * parameters for each entity. The id is the only integer value. The seventeen statistics are bound
 * as text, and each becomes SQL NULL when its getter returns null.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerStatsInsertAdapter extends EntityInsertionAdapter {
    public SoccerPlayerStatsInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, when a new row conflicts with an existing one on a primary key or
        // unique constraint, SQLite deletes the old row and inserts the new one. Columns are not
        // merged, so a stats object with a null bonus clears any bonus stored before.
        return "INSERT OR REPLACE INTO `soccer_player_stats` (`id`,`yellow_cards`,`assist`,`assist_idle`,`bonus`,`red_cards`,`fanta_votes`,`match_days`,`scored_goals`,`conceded_goals`,`malus`,`quotations`,`quotations_mantra`,`scored_penalties`,`saved_penalties`,`missed_penalties`,`states`,`votes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object o) {
        // The eighteen positions follow the column list order in createQuery(). Adding or
        // reordering a column there means renumbering every call below.
        final SoccerPlayerStats value = (SoccerPlayerStats) o;
        // The id is bound with bindLong and needs no null check, so every written row carries it.
        statement.bindLong(1, value.getId());
        // Every remaining field is a String, even counters such as yellow cards. The values are
        // therefore bound as the text the entity holds, and the table's declared column affinity
        // decides how SQLite stores them.
        if (value.getYellowCards() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getYellowCards());
        }
        if (value.getAssist() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getAssist());
        }
        if (value.getAssistIdle() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getAssistIdle());
        }
        if (value.getBonus() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getBonus());
        }
        if (value.getRedCards() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getRedCards());
        }
        if (value.getFantaVotes() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getFantaVotes());
        }
        if (value.getMatchDays() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getMatchDays());
        }
        if (value.getScoredGoals() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.getScoredGoals());
        }
        if (value.getConcededGoals() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.getConcededGoals());
        }
        if (value.getMalus() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.getMalus());
        }
        if (value.getQuotations() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, value.getQuotations());
        }
        if (value.getQuotationsMantra() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, value.getQuotationsMantra());
        }
        if (value.getScoredPenalties() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, value.getScoredPenalties());
        }
        if (value.getSavedPenalties() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, value.getSavedPenalties());
        }
        if (value.getMissedPenalties() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, value.getMissedPenalties());
        }
        if (value.getStates() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, value.getStates());
        }
        if (value.getVotes() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, value.getVotes());
        }
    }
}
