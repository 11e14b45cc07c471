package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin;

public final class SoccerPlayerListJoinUpdateOrIgnoreAdapter extends a2.d_2<SoccerPlayerListJoin> {
    public SoccerPlayerListJoinUpdateOrIgnoreAdapter(a2.p_2 roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Same bindings as the OR REPLACE variant; an update that would conflict leaves the row
        // unchanged.
        return "UPDATE OR IGNORE `soccer_players_lists_joins` SET `list_id` = ?,`soccer_player_id` = ?,`user_id` = ?,`classic_role` = ? WHERE `list_id` = ? AND `soccer_player_id` = ?";
    }
}
