package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayer;

/**
 * With OR REPLACE, changing id to one another row already holds deletes that other row before the
 * update.
 */
public final class SoccerPlayerUpdateReplaceAdapter extends a2.d_2<SoccerPlayer> {
    public SoccerPlayerUpdateReplaceAdapter(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        // There are 40 SET placeholders, with id among them, so the WHERE id is parameter 41.
        return "UPDATE OR REPLACE `soccer_players` SET `id` = ?,`name` = ?,`team_id` = ?,`apt_index` = ?,`fs_index` = ?,`skills` = ?,`skills_filter` = ?,`classic_role` = ?,`mantra_role` = ?,`mantra_role_filter` = ?,`team_name` = ?,`games_played` = ?,`average_vote` = ?,`average_fanta_vote` = ?,`goals_scored` = ?,`goals_conceded` = ?,`penality_blocked` = ?,`assist` = ?,`yellow_cards` = ?,`red_cards` = ?,`assist_idle` = ?,`goals_own` = ?,`penality_conceded` = ?,`penality_scored` = ?,`thumb` = ?,`nationality` = ?,`dob_timestamp` = ?,`under_timestamp` = ?,`dobTimestamp` = ?,`height` = ?,`weight` = ?,`foot` = ?,`quotation` = ?,`mantra_quotation` = ?,`fg_article_id` = ?,`origin_team` = ?,`description` = ?,`is_deleted` = ?,`fvm` = ?,`fvm_mantra` = ? WHERE `id` = ?";
    }
}
