/*
 * Runs the match-day query and turns each row into a MatchDayView that pairs a MatchDay with both
 * teams' names and logos. It is the computation behind MatchDayDao's LiveData and uses that DAO's
 * database with the acquired query. The cursor is closed after every run, and the query is
 * released only when this object is finalized.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.lanrirel.guida.data.local.database.entity.MatchDay;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import guide.view.MatchDayView;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MatchDayListCallable implements Callable {
    public final RoomSQLiteQuery statement;
    public final MatchDayDao dao;

    public MatchDayListCallable(MatchDayDao matchDayDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = matchDayDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Every column index is looked up once before the loop. A column missing from the view
            // throws IllegalArgumentException before any row is read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int goalTeamAColumn = CursorUtil.getColumnIndexOrThrow(cursor, "goal_team_a");
            int goalTeamBColumn = CursorUtil.getColumnIndexOrThrow(cursor, "goal_team_b");
            int dayColumn = CursorUtil.getColumnIndexOrThrow(cursor, "day");
            int idTeamAColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id_team_a");
            int idTeamBColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id_team_b");
            int segnoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "segno");
            int nameTeamAColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name_team_a");
            int logoTeamAColumn = CursorUtil.getColumnIndexOrThrow(cursor, "logo_team_a");
            int nameTeamBColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name_team_b");
            int logoTeamBColumn = CursorUtil.getColumnIndexOrThrow(cursor, "logo_team_b");
            // The list is sized from getCount. An empty result gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // segno stays null unless its column holds a value, just like the ternary reads
                // used for the other text columns.
                String segno = null;
                String nameTeamA = cursor.isNull(nameTeamAColumn) ? null : cursor.getString(nameTeamAColumn);
                String logoTeamA = cursor.isNull(logoTeamAColumn) ? null : cursor.getString(logoTeamAColumn);
                String nameTeamB = cursor.isNull(nameTeamBColumn) ? null : cursor.getString(nameTeamBColumn);
                String logoTeamB = cursor.isNull(logoTeamBColumn) ? null : cursor.getString(logoTeamBColumn);
                // Numeric columns are read directly without a null check. Only the text columns
                // can come back as null.
                long id = cursor.getLong(idColumn);
                String date = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                int goalTeamA = cursor.getInt(goalTeamAColumn);
                int goalTeamB = cursor.getInt(goalTeamBColumn);
                int day = cursor.getInt(dayColumn);
                long idTeamA = cursor.getLong(idTeamAColumn);
                long idTeamB = cursor.getLong(idTeamBColumn);
                if (!cursor.isNull(segnoColumn)) {
                    segno = cursor.getString(segnoColumn);
                }
                // The arguments follow the MatchDay constructor order. goalTeamA, goalTeamB and
                // day are all ints, and id, idTeamA and idTeamB are all longs, so swapping two of
                // them would still compile.
                MatchDay matchDay = new MatchDay(id, date, goalTeamA, goalTeamB, day, idTeamA, idTeamB, segno);
                // The view takes both names first and then both logos (A then B), which is not the
                // order the columns are read in.
                arrayList.add(new MatchDayView(matchDay, nameTeamA, nameTeamB, logoTeamA, logoTeamB));
            }
            return arrayList;
        } finally {
            // The cursor is closed in finally, so it is closed even when a column lookup or a
            // constructor throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Gives the query back to Room's pool. This happens at finalization because the LiveData
        // may call this object many times with the same query.
        this.statement.release();
    }
}
