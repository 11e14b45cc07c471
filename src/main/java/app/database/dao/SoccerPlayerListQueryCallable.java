/*
 * Turns the rows of a player query into a list of SoccerPlayerView objects, each a SoccerPlayer
 * entity plus six per-row extras. The caller's DAO supplies the database and the bound statement.
 * call() can run repeatedly against the same statement, for example on each LiveData refresh.
 * Every column is looked up by name before the loop. Each row is then split into the player's own
 * fields and the list-membership, note, rating, user and skill summary values that go into the
 * view wrapper.
 */
package app.database.dao;

import android.database.Cursor;

import com.lanrirel.guida.data.local.database.entity.SoccerPlayer;

import guide.view.SoccerPlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SoccerPlayerListQueryCallable implements Callable<List<SoccerPlayerView>> {
    public final SoccerPlayerViewDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public SoccerPlayerListQueryCallable(SoccerPlayerViewDaoImpl soccerPlayerViewDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = soccerPlayerViewDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<SoccerPlayerView> call() throws Exception {
        // The query runs on the DAO's __db database, using the arguments already bound to the
        // statement.
        Cursor query = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // Looking up indexes by name makes the SELECT's column order irrelevant. Any missing
            // column throws before a single row is read, so the query must return all forty-six
            // columns listed below.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "team_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "apt_index");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "fs_index");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "skills");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "skills_filter");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "classic_role");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "mantra_role");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "mantra_role_filter");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "team_name");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "games_played");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "average_vote");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "average_fanta_vote");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "goals_scored");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "goals_conceded");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "penality_blocked");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "assist");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "yellow_cards");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "red_cards");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "assist_idle");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "goals_own");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "penality_conceded");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "penality_scored");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "thumb");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "nationality");
            // dob_timestamp and under_timestamp are read as longs, while dobTimestamp is a
            // separate column read as nullable text.
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "dob_timestamp");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "under_timestamp");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "dobTimestamp");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "height");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "weight");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "foot");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "quotation");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "mantra_quotation");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "fg_article_id");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "origin_team");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "is_deleted");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "fvm");
            int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "fvm_mantra");
            // The columns from in_lists onward are not SoccerPlayer fields; they feed the
            // SoccerPlayerView wrapper.
            int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "in_lists");
            int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "note");
            int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "rating");
            int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "user_id");
            int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "skill_names");
            int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "skill_count");
            // The list is presized to the row count; no rows yield an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // in_lists becomes a boolean: any nonzero value is true, so 2 also reads as true.
                boolean z = query.getInt(columnIndexOrThrow41) != 0;
                String string = query.isNull(columnIndexOrThrow42) ? null : query.getString(columnIndexOrThrow42);
                // rating is boxed, so a NULL column stays null rather than turning into 0.0f,
                // which lets callers tell an unrated player from a zero rating.
                Float valueOf = query.isNull(columnIndexOrThrow43) ? null : Float.valueOf(query.getFloat(columnIndexOrThrow43));
                // user_id and skill_count are read without a null check, as plain primitives.
                long j = query.getLong(columnIndexOrThrow44);
                String string2 = query.isNull(columnIndexOrThrow45) ? null : query.getString(columnIndexOrThrow45);
                int i = query.getInt(columnIndexOrThrow46);
                // The constructor takes the first forty columns in the order they were looked up.
                // Nullable text columns are null-checked, numeric columns are read directly, and
                // is_deleted becomes a boolean by the same nonzero rule as in_lists.
                SoccerPlayer soccerPlayer = new SoccerPlayer(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12), query.getFloat(columnIndexOrThrow13), query.getFloat(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15), query.getInt(columnIndexOrThrow16), query.getInt(columnIndexOrThrow17), query.getInt(columnIndexOrThrow18), query.getInt(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20), query.getInt(columnIndexOrThrow21), query.getInt(columnIndexOrThrow22), query.getInt(columnIndexOrThrow23), query.getInt(columnIndexOrThrow24), query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25), query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26), query.getLong(columnIndexOrThrow27), query.getLong(columnIndexOrThrow28), query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29), query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30), query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31), query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32), query.getFloat(columnIndexOrThrow33), query.getFloat(columnIndexOrThrow34), query.getLong(columnIndexOrThrow35), query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36), query.isNull(columnIndexOrThrow37) ? null : query.getString(columnIndexOrThrow37), query.getInt(columnIndexOrThrow38) != 0, query.getInt(columnIndexOrThrow39), query.getInt(columnIndexOrThrow40));
                // Each player is wrapped together with the six extras read above, in the same
                // order.
                arrayList.add(new SoccerPlayerView(soccerPlayer, z, string, valueOf, j, string2, i));
            }
            return arrayList;
        } finally {
            // Only the cursor closes here, even when a row read throws; the statement stays open
            // for the next call.
            query.close();
        }
    }

    /**
     * call() leaves the statement untouched, so repeated calls reuse it; release() on it happens
     * only at finalization.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
