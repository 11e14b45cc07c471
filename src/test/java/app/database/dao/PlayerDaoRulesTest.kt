/*
 * Room rules checked against a database built fresh for each test. open clears the AppDatabase
 * singleton, gets a new database from AppDatabaseProvider and seeds two users, two players,
 * user-player joins and one list owned by user 7 that holds player 1. The tests then check
 * conflict strategies, cascading deletes, the per-user player view and soft deletion. Every DAO
 * call runs inside offMain.
 */
package app.database.dao

import android.app.Application
import com.lanrirel.guida.data.local.database.AppDatabase
import com.lanrirel.guida.data.local.database.AppDatabaseProvider
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerUserJoin
import com.lanrirel.guida.data.local.database.entity.User
import com.lanrirel.guida.data.local.database.offMain
import com.lanrirel.guida.data.local.database.player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerDaoRulesTest {
    lateinit var db: AppDatabase

    @Before
    fun open() {
        // The singleton is cleared so the provider builds a new database instead of returning the
        // previous test's; close clears it again.
        AppDatabase.instance = null
        db = AppDatabaseProvider(RuntimeEnvironment.getApplication()).getDatabase(true)
        offMain {
            db.userDao().insert(User(7, "mario"))
            db.userDao().insert(User(8, "luigi"))
            db.soccerPlayerDao().insertAll(listOf(player(1, "Rossi"), player(2, "Bianchi")))
            db.soccerPlayerUserJoinDao().insert(SoccerPlayerUserJoin(1, 7))
            db.soccerPlayerUserJoinDao().insert(SoccerPlayerUserJoin(2, 7))
            // List 10 belongs to user 7.
            db.soccerPlayerListDao().insertOrIgnore(SoccerPlayerList(10, 7, "Attacco", 0, 1000L))
            // List 10 holds player 1 for user 7 with role A, the row that the conflict and cascade
            // checks look for.
            db.soccerPlayerListJoinDao().insert(SoccerPlayerListJoin(10, 1, 7, "A"))
        }
    }

    @After
    fun close() {
        // The database is closed before the singleton is cleared, so no open instance stays
        // reachable.
        db.close()
        AppDatabase.instance = null
    }

    @Test
    fun insertReplacesButInsertOrIgnoreAndJoinInsertIgnoreAClash() = offMain {
        // This insert uses the same list, player and user as the seeded row, so it clashes with
        // it; the seeded role A survives.
        db.soccerPlayerListJoinDao().insert(SoccerPlayerListJoin(10, 1, 7, "C"))
        assertEquals("A", db.soccerPlayerListJoinDao().getByIds(7, 10).single().classicRole)
        db.userDao().insertOrIgnore(User(7, "wario"))
        assertEquals("mario", db.userDao().getById(7)!!.username)
        // REPLACE deletes the old user row first, and that delete cascades to the user's joins
        db.userDao().insert(User(7, "super mario"))
        assertEquals("super mario", db.userDao().getById(7)!!.username)
        // The replaced user's join rows are gone after the REPLACE.
        assertEquals(emptyList<SoccerPlayerListJoin>(), db.soccerPlayerListJoinDao().getByIds(7, 10))
    }

    @Test
    fun deletingAListOrAUserCascadesToTheirRows() = offMain {
        // The note for user 8 on player 1 is written before user 8 is joined to that player.
        db.soccerPlayerNoteDao().insert(SoccerPlayerNote(1, 8, "sua"))
        db.soccerPlayerListDao().deleteById(10)
        assertEquals(emptyList<SoccerPlayerListJoin>(), db.soccerPlayerListJoinDao().getByIds(7, 10))
        db.soccerPlayerUserJoinDao().insert(SoccerPlayerUserJoin(1, 8))
        // Once user 8 is joined to player 1, the view shows that user's note.
        assertEquals("sua", db.soccerPlayerViewDao().getByUserAndId(8, 1)!!.c.note)
        // The raw SQL goes around the DAOs, so the row that disappears is removed by the schema's
        // foreign keys alone.
        db.openHelper.writableDatabase.execSQL("DELETE FROM users WHERE id = ?", arrayOf(8L))
        assertNull(db.soccerPlayerViewDao().getByUserAndId(8, 1))
    }

    @Test
    fun eachUserSeesOnlyTheirPlayersNotesAndRatingsAndNoDeletedOnes() = offMain {
        db.soccerPlayerNoteDao().insert(SoccerPlayerNote(1, 7, "mia"))
        db.soccerPlayerRatingDao().insert(SoccerPlayerRating(1, 7, 3f))
        // User 8 is not yet joined to player 1, so the view returns no row for that user.
        assertNull(db.soccerPlayerViewDao().getByUserAndId(8, 1))
        db.soccerPlayerUserJoinDao().insert(SoccerPlayerUserJoin(1, 8))
        val seenBy8 = db.soccerPlayerViewDao().getByUserAndId(8, 1)!!.c
        // User 7's note, rating and list membership stay out of user 8's row.
        assertNull(seenBy8.note)
        assertNull(seenBy8.rating)
        assertFalse(seenBy8.inLists)
        // Player 2 is only marked as deleted, yet getAll leaves it out.
        db.soccerPlayerDao().markAsDeleted(listOf(2L))
        assertEquals(listOf("Rossi"), db.soccerPlayerDao().getAll().map { it.name })
    }
}
