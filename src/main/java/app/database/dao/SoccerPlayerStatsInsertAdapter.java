package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerStats;

/**
 * OR REPLACE: on a key conflict the stored row is removed and this one inserted. Every column
 * therefore comes from the new object, with no merging of old values.
 */
public final class SoccerPlayerStatsInsertAdapter extends a2.e_2 {
    public SoccerPlayerStatsInsertAdapter(a2.p_2 database) {
        super(database);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `soccer_player_stats` (`id`,`yellow_cards`,`assist`,`assist_idle`,`bonus`,`red_cards`,`fanta_votes`,`match_days`,`scored_goals`,`conceded_goals`,`malus`,`quotations`,`quotations_mantra`,`scored_penalties`,`saved_penalties`,`missed_penalties`,`states`,`votes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(final e2.f_2 statement, final Object o) {
        // The eighteen positions follow the column list order in b(). Adding or reordering a
        // column there means renumbering every call below.
        final SoccerPlayerStats value = (SoccerPlayerStats) o;
        // id is bound unconditionally; every other field is nullable.
        statement.a0(1, value.getId());
        // Each stat field takes the J0 path when null and u otherwise. On replace, a null field
        // stores NULL and does not keep the old value.
        if (value.getYellowCards() == null) {
            statement.J0(2);
        } else {
            statement.u(2, value.getYellowCards());
        }
        if (value.getAssist() == null) {
            statement.J0(3);
        } else {
            statement.u(3, value.getAssist());
        }
        if (value.getAssistIdle() == null) {
            statement.J0(4);
        } else {
            statement.u(4, value.getAssistIdle());
        }
        if (value.getBonus() == null) {
            statement.J0(5);
        } else {
            statement.u(5, value.getBonus());
        }
        if (value.getRedCards() == null) {
            statement.J0(6);
        } else {
            statement.u(6, value.getRedCards());
        }
        if (value.getFantaVotes() == null) {
            statement.J0(7);
        } else {
            statement.u(7, value.getFantaVotes());
        }
        if (value.getMatchDays() == null) {
            statement.J0(8);
        } else {
            statement.u(8, value.getMatchDays());
        }
        if (value.getScoredGoals() == null) {
            statement.J0(9);
        } else {
            statement.u(9, value.getScoredGoals());
        }
        if (value.getConcededGoals() == null) {
            statement.J0(10);
        } else {
            statement.u(10, value.getConcededGoals());
        }
        if (value.getMalus() == null) {
            statement.J0(11);
        } else {
            statement.u(11, value.getMalus());
        }
        if (value.getQuotations() == null) {
            statement.J0(12);
        } else {
            statement.u(12, value.getQuotations());
        }
        if (value.getQuotationsMantra() == null) {
            statement.J0(13);
        } else {
            statement.u(13, value.getQuotationsMantra());
        }
        if (value.getScoredPenalties() == null) {
            statement.J0(14);
        } else {
            statement.u(14, value.getScoredPenalties());
        }
        if (value.getSavedPenalties() == null) {
            statement.J0(15);
        } else {
            statement.u(15, value.getSavedPenalties());
        }
        if (value.getMissedPenalties() == null) {
            statement.J0(16);
        } else {
            statement.u(16, value.getMissedPenalties());
        }
        if (value.getStates() == null) {
            statement.J0(17);
        } else {
            statement.u(17, value.getStates());
        }
        if (value.getVotes() == null) {
            statement.J0(18);
        } else {
            statement.u(18, value.getVotes());
        }
    }
}
