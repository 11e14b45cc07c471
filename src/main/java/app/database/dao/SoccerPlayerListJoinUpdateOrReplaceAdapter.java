package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin;

public final class SoccerPlayerListJoinUpdateOrReplaceAdapter extends a2.d_2<SoccerPlayerListJoin> {
    public SoccerPlayerListJoinUpdateOrReplaceAdapter(a2.p_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Parameters 1–4 are new values, 5–6 the row's current key; conflicting rows get replaced.
        return "UPDATE OR REPLACE `soccer_players_lists_joins` SET `list_id` = ?,`soccer_player_id` = ?,`user_id` = ?,`classic_role` = ? WHERE `list_id` = ? AND `soccer_player_id` = ?";
    }
}
