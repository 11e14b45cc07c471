/*
 * Maps a SoccerPlayerStats object onto an update of its soccer_player_stats row, matched by id,
 * and binds all 18 SET columns as strings or SQL NULL. It differs from the replacing update only
 * in how it handles conflicts. When the update would break a constraint, the row is left unchanged
 * and no error is raised.
 */
package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SoccerPlayerStatsUpdateIgnoreAdapter extends EntityDeletionOrUpdateAdapter<SoccerPlayerStats> {
    public SoccerPlayerStatsUpdateIgnoreAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // Nineteen placeholders: the 18 SET columns in table order, then the id for WHERE.
        return "UPDATE OR IGNORE `soccer_player_stats` SET `id` = ?,`yellow_cards` = ?,`assist` = ?,`assist_idle` = ?,`bonus` = ?,`red_cards` = ?,`fanta_votes` = ?,`match_days` = ?,`scored_goals` = ?,`conceded_goals` = ?,`malus` = ?,`quotations` = ?,`quotations_mantra` = ?,`scored_penalties` = ?,`saved_penalties` = ?,`missed_penalties` = ?,`states` = ?,`votes` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, SoccerPlayerStats value) {
        // The id fills slot 1 and again slot 19, so the id is written back unchanged.
        stmt.bindLong(1, value.getId());
        // Each statistic follows one pattern: null binds NULL, and anything else binds the string
        // at its column's slot, for example red cards at slot 6.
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
        // fanta_votes, match_days and scored_goals take slots 7 to 9, matching their order in the
        // SET list.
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
        // The three penalty fields take slots 14 to 16 in the order scored, saved, missed.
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
        if (value.getVotes() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getVotes());
        }
        // If no row has this id, nothing is updated and the adapter reports zero changed rows.
        stmt.bindLong(19, value.getId());
    }
}
