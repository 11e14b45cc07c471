package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayer;

public final class SoccerPlayerDeleteAdapter extends a2.d_2<SoccerPlayer> {
    public SoccerPlayerDeleteAdapter(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        // Only id selects the row. Every other field of the entity plays no part.
        return "DELETE FROM `soccer_players` WHERE `id` = ?";
    }
}
