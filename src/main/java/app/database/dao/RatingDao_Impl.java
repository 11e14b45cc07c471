package app.database.dao;

import com.lanrirel.guida.data.local.database.AppDatabase;
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating;

/**
 * Only the insert-replace adapter is kept; the other adapters are built and dropped.
 */
public final class RatingDao_Impl implements SoccerPlayerRatingDao {
    public final a2.p_2 database;
    public final SoccerPlayerRatingInsertReplaceAdapter ratingInsertAdapter;

    @Override
    public final androidx.room.f_2 observeRatings(long j, long j2) {
        a2.r_2 acquire = a2.r_2.c(2, "SELECT * FROM soccer_players_stars WHERE user_id=? AND soccer_player_id = ?");
        acquire.a0(1, j);
        acquire.a0(2, j2);
        return this.database.e.b(new String[]{"soccer_players_stars"}, false, new RatingByPlayerCallable(this, acquire));
    }

    public RatingDao_Impl(AppDatabase appDatabase) {
        a2.p_2 roomDatabase = appDatabase;
        this.database = roomDatabase;
        this.ratingInsertAdapter = new SoccerPlayerRatingInsertReplaceAdapter(roomDatabase);
        new SoccerPlayerRatingInsertIgnoreAdapter(roomDatabase);
        new SoccerPlayerRatingDeleteAdapter(roomDatabase);
        new SoccerPlayerRatingUpdateReplaceAdapter(roomDatabase);
        new SoccerPlayerRatingUpdateIgnoreAdapter(roomDatabase);
        new SoccerPlayerStarDeleteByUserQuery(roomDatabase);
        new SoccerPlayerStarDeleteByPlayerQuery(roomDatabase);
    }

    @Override
    public final void insert(Object obj) {
        SoccerPlayerRating soccerPlayerRating = (SoccerPlayerRating) obj;
        this.database.b();
        this.database.c();
        try {
            this.ratingInsertAdapter.f(soccerPlayerRating);
            this.database.o();
        } finally {
            this.database.k();
        }
    }
}
