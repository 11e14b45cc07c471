package app.database.dao;

import com.lanrirel.guida.data.local.database.entity.Team;

public final class TeamDeleteAdapter extends a2.d_2<Team> {
    public TeamDeleteAdapter(final a2.p_2 database) {
        super(database);
    }
    
    @Override
    public final String b() {
        // Only id selects the row. The other team fields play no part.
        return "DELETE FROM `teams` WHERE `id` = ?";
    }
}
