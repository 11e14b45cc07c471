package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Team;

/**
 * Writes a whole team row. If a row with the same key already exists, SQLite deletes it first, so
 * no stored column survives from the old row.
 */
public final class TeamInsertReplaceAdapter extends a2.e_2 {
    public TeamInsertReplaceAdapter(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        // The 27 columns pair with the 27 placeholders in order. A column added or moved here must
        // shift every bind index below.
        return "INSERT OR REPLACE INTO `teams` (`id`,`intro_title`,`intro_subtitle`,`intro_text`,`play_mode`,`coach_name`,`star`,`no_star`,`mantra`,`name`,`logo`,`position`,`points`,`goals_scored`,`goals_conceded`,`victories`,`draw`,`defeats`,`yellow_cards`,`red_cards`,`penality_scored`,`penality_conceded`,`color_1`,`color_2`,`stadium`,`capacity`,`foundation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public final void d(final e2.f_2 statement, final Object o) {
        // A non-Team argument fails this cast before anything is bound.
        final Team team = (Team) o;
        // Indexes start at 1 for the first placeholder. For example, name is the 10th column, so
        // it binds at 10.
        statement.a0(1, team.getId());
        // Each nullable text field binds an explicit null when absent, so the column never keeps a
        // value from an earlier use of the statement.
        if (team.getIntroTitle() == null) {
            statement.J0(2);
        }
        else {
            statement.u(2, team.getIntroTitle());
        }
        if (team.getIntroSubtitle() == null) {
            statement.J0(3);
        }
        else {
            statement.u(3, team.getIntroSubtitle());
        }
        if (team.getIntroText() == null) {
            statement.J0(4);
        }
        else {
            statement.u(4, team.getIntroText());
        }
        if (team.getPlayMode() == null) {
            statement.J0(5);
        }
        else {
            statement.u(5, team.getPlayMode());
        }
        if (team.getCoachName() == null) {
            statement.J0(6);
        }
        else {
            statement.u(6, team.getCoachName());
        }
        if (team.getStar() == null) {
            statement.J0(7);
        }
        else {
            statement.u(7, team.getStar());
        }
        if (team.getNoStar() == null) {
            statement.J0(8);
        }
        else {
            statement.u(8, team.getNoStar());
        }
        if (team.getMantra() == null) {
            statement.J0(9);
        }
        else {
            statement.u(9, team.getMantra());
        }
        if (team.getName() == null) {
            statement.J0(10);
        }
        else {
            statement.u(10, team.getName());
        }
        if (team.getLogo() == null) {
            statement.J0(11);
        }
        else {
            statement.u(11, team.getLogo());
        }
        // Positions 12 to 22 are bound with no null check, so these getters must always yield a
        // value.
        statement.a0(12, team.getPosition());
        statement.a0(13, team.getPoints());
        statement.a0(14, team.getScoredGoal());
        statement.a0(15, team.getConcededGoal());
        statement.a0(16, team.getVictories());
        statement.a0(17, team.getDraw());
        statement.a0(18, team.getDefeats());
        statement.a0(19, team.getYellowsCards());
        statement.a0(20, team.getRedCards());
        statement.a0(21, team.getScoredPenalties());
        statement.a0(22, team.getConcededPenalties());
        if (team.getPrimaryColor() == null) {
            statement.J0(23);
        }
        else {
            statement.u(23, team.getPrimaryColor());
        }
        if (team.getSecondaryColor() == null) {
            statement.J0(24);
        }
        else {
            statement.u(24, team.getSecondaryColor());
        }
        if (team.getStadium() == null) {
            statement.J0(25);
        }
        else {
            statement.u(25, team.getStadium());
        }
        // capacity and foundation take the same null-checked path as the text columns.
        if (team.getCapacity() == null) {
            statement.J0(26);
        }
        else {
            statement.u(26, team.getCapacity());
        }
        if (team.getFoundation() == null) {
            statement.J0(27);
        }
        else {
            statement.u(27, team.getFoundation());
        }
    }
}
