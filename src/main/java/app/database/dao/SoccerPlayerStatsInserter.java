/*
 * Inserts player stats rows through Room's insertion adapter: createQuery gives an INSERT with
 * eighteen placeholders, and bind fills them from one stats object. OR IGNORE makes SQLite skip a
 * row that would break a constraint, such as a repeated id, the key the stats deleter matches on.
 * An existing row therefore keeps its old values instead of being overwritten.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerStatsInserter extends EntityInsertionAdapter<SoccerPlayerStats> {
    public SoccerPlayerStatsInserter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Placeholder n receives the nth listed column, so adding or reordering a column means
        // changing this list and the bind order together.
        return "INSERT OR IGNORE INTO `soccer_player_stats` (`id`,`yellow_cards`,`assist`,`assist_idle`,`bonus`,`red_cards`,`fanta_votes`,`match_days`,`scored_goals`,`conceded_goals`,`malus`,`quotations`,`quotations_mantra`,`scored_penalties`,`saved_penalties`,`missed_penalties`,`states`,`votes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SoccerPlayerStats value) {
        // The id is the only numeric binding; every other statistic is a nullable string.
        stmt.bindLong(1, value.getId());
        // A null field binds SQL NULL rather than text, so the column reads back as null, and each
        // following field repeats this check. For example, a stats object with no bonus binds NULL
        // at position 5 while the other positions are unaffected.
        if (value.getYellowCards() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getYellowCards());
        }
        if (value.getAssist() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getAssist());
        }
        if (value.getAssistIdle() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getAssistIdle());
        }
        if (value.getBonus() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getBonus());
        }
        if (value.getRedCards() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getRedCards());
        }
        if (value.getFantaVotes() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getFantaVotes());
        }
        if (value.getMatchDays() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getMatchDays());
        }
        if (value.getScoredGoals() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getScoredGoals());
        }
        if (value.getConcededGoals() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getConcededGoals());
        }
        if (value.getMalus() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getMalus());
        }
        if (value.getQuotations() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getQuotations());
        }
        if (value.getQuotationsMantra() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getQuotationsMantra());
        }
        if (value.getScoredPenalties() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getScoredPenalties());
        }
        if (value.getSavedPenalties() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getSavedPenalties());
        }
        if (value.getMissedPenalties() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getMissedPenalties());
        }
        if (value.getStates() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getStates());
        }
        // votes is the eighteenth and last placeholder, matching the last column in the list.
        if (value.getVotes() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getVotes());
        }
    }
}
