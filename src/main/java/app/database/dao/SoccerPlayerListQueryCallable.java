package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayer;

import guide.view.SoccerPlayerView;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Turns each row into a SoccerPlayerView: a SoccerPlayer from the first 40 columns plus in_lists,
 * note, rating, user_id, skill_names and skill_count. An empty result gives an empty list, never
 * null.
 */
public final class SoccerPlayerListQueryCallable implements Callable {
    public final SoccerPlayerViewDaoImpl dao;
    public final a2.r_2 statement;

    public SoccerPlayerListQueryCallable(SoccerPlayerViewDaoImpl soccerPlayerViewDaoImpl, a2.r_2 roomSQLiteQuery) {
        this.dao = soccerPlayerViewDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws Exception {
        Cursor query = c2.b_2.b(this.dao.database, this.statement, false);
        try {
            // Each name must match a result column of the statement. dob_timestamp and
            // dobTimestamp are distinct columns, read as long and as string.
            int columnIndexOrThrow = c2.a_2.b(query, "id");
            int columnIndexOrThrow2 = c2.a_2.b(query, "name");
            int columnIndexOrThrow3 = c2.a_2.b(query, "team_id");
            int columnIndexOrThrow4 = c2.a_2.b(query, "apt_index");
            int columnIndexOrThrow5 = c2.a_2.b(query, "fs_index");
            int columnIndexOrThrow6 = c2.a_2.b(query, "skills");
            int columnIndexOrThrow7 = c2.a_2.b(query, "skills_filter");
            int columnIndexOrThrow8 = c2.a_2.b(query, "classic_role");
            int columnIndexOrThrow9 = c2.a_2.b(query, "mantra_role");
            int columnIndexOrThrow10 = c2.a_2.b(query, "mantra_role_filter");
            int columnIndexOrThrow11 = c2.a_2.b(query, "team_name");
            int columnIndexOrThrow12 = c2.a_2.b(query, "games_played");
            int columnIndexOrThrow13 = c2.a_2.b(query, "average_vote");
            int columnIndexOrThrow14 = c2.a_2.b(query, "average_fanta_vote");
            int columnIndexOrThrow15 = c2.a_2.b(query, "goals_scored");
            int columnIndexOrThrow16 = c2.a_2.b(query, "goals_conceded");
            int columnIndexOrThrow17 = c2.a_2.b(query, "penality_blocked");
            int columnIndexOrThrow18 = c2.a_2.b(query, "assist");
            int columnIndexOrThrow19 = c2.a_2.b(query, "yellow_cards");
            int columnIndexOrThrow20 = c2.a_2.b(query, "red_cards");
            int columnIndexOrThrow21 = c2.a_2.b(query, "assist_idle");
            int columnIndexOrThrow22 = c2.a_2.b(query, "goals_own");
            int columnIndexOrThrow23 = c2.a_2.b(query, "penality_conceded");
            int columnIndexOrThrow24 = c2.a_2.b(query, "penality_scored");
            int columnIndexOrThrow25 = c2.a_2.b(query, "thumb");
            int columnIndexOrThrow26 = c2.a_2.b(query, "nationality");
            int columnIndexOrThrow27 = c2.a_2.b(query, "dob_timestamp");
            int columnIndexOrThrow28 = c2.a_2.b(query, "under_timestamp");
            int columnIndexOrThrow29 = c2.a_2.b(query, "dobTimestamp");
            int columnIndexOrThrow30 = c2.a_2.b(query, "height");
            int columnIndexOrThrow31 = c2.a_2.b(query, "weight");
            int columnIndexOrThrow32 = c2.a_2.b(query, "foot");
            int columnIndexOrThrow33 = c2.a_2.b(query, "quotation");
            int columnIndexOrThrow34 = c2.a_2.b(query, "mantra_quotation");
            int columnIndexOrThrow35 = c2.a_2.b(query, "fg_article_id");
            int columnIndexOrThrow36 = c2.a_2.b(query, "origin_team");
            int columnIndexOrThrow37 = c2.a_2.b(query, "description");
            int columnIndexOrThrow38 = c2.a_2.b(query, "is_deleted");
            int columnIndexOrThrow39 = c2.a_2.b(query, "fvm");
            int columnIndexOrThrow40 = c2.a_2.b(query, "fvm_mantra");
            int columnIndexOrThrow41 = c2.a_2.b(query, "in_lists");
            int columnIndexOrThrow42 = c2.a_2.b(query, "note");
            int columnIndexOrThrow43 = c2.a_2.b(query, "rating");
            int columnIndexOrThrow44 = c2.a_2.b(query, "user_id");
            int columnIndexOrThrow45 = c2.a_2.b(query, "skill_names");
            int columnIndexOrThrow46 = c2.a_2.b(query, "skill_count");
            // Presized to the row count.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // in_lists is an integer flag where any non-zero value is true; rating stays null
                // for NULL instead of becoming 0.0.
                boolean z = query.getInt(columnIndexOrThrow41) != 0;
                String string = query.isNull(columnIndexOrThrow42) ? null : query.getString(columnIndexOrThrow42);
                Float valueOf = query.isNull(columnIndexOrThrow43) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow43));
                // user_id and skill_count are read as primitives with no NULL check.
                long j = query.getLong(columnIndexOrThrow44);
                String string2 = query.isNull(columnIndexOrThrow45) ? null : query.getString(columnIndexOrThrow45);
                int i = query.getInt(columnIndexOrThrow46);
                // Argument order must match the SoccerPlayer constructor exactly; neighbouring int
                // stats (goals, cards, penalties) would swap silently if reordered. Nullable text
                // columns become null, numeric ones are read without NULL checks, and is_deleted
                // maps non-zero to true.
                SoccerPlayer soccerPlayer = new SoccerPlayer(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12), query.getFloat(columnIndexOrThrow13), query.getFloat(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16), query.getInt(columnIndexOrThrow17), query.getInt(columnIndexOrThrow18), query.getInt(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20), query.getInt(columnIndexOrThrow21), query.getInt(columnIndexOrThrow22), query.getInt(columnIndexOrThrow23), query.getInt(columnIndexOrThrow24), query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25), query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26), query.getLong(columnIndexOrThrow27), query.getLong(columnIndexOrThrow28), query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29), query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30), query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31), query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32), query.getFloat(columnIndexOrThrow33), query.getFloat(columnIndexOrThrow34), query.getLong(columnIndexOrThrow35), query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36), query.isNull(columnIndexOrThrow37) ? null : query.getString(columnIndexOrThrow37), query.getInt(columnIndexOrThrow38) != 0, query.getInt(columnIndexOrThrow39), query.getInt(columnIndexOrThrow40));
                arrayList.add(new SoccerPlayerView(soccerPlayer, z, string, valueOf, j, string2, i));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    /**
     * call() leaves the statement untouched, so repeated calls reuse it; f() on it happens only at
     * finalization.
     */
    @Override
    public final void finalize() {
        this.statement.f();
    }
}
