/*
 * Exercises the Room database the app builds through AppDatabaseProvider: rows go in through its
 * DAOs, and the player view reads one player back together with one user's list membership, note
 * and rating. Each test clears the AppDatabase.instance singleton before and after it, so no test
 * reuses another's open database. The second test stamps a stored database as version 5 and checks
 * that create() brings it to 6.
 */
package com.lanrirel.guida.data.local.database

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.lanrirel.guida.data.local.database.entity.SoccerPlayer
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerUserJoin
import com.lanrirel.guida.data.local.database.entity.User
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every field is fixed except the id, the name and the three role fields, which all take [role];
 * the read-back assertion compares against a fresh call with the same arguments, so the values
 * must be stable.
 */
fun player(id: Long, name: String, role: String = "A") = SoccerPlayer(id, name, 3, 1, 1, "", "", role, role, role, "Team", 10,
    6.5f, 7f, 2, 0, 0, 1, 0, 0, 0, 0, 0, 0, "", "ITA", 0, 0, "", "", "", "", 12.5f, 13f, 0, "", "", false, 20, 21)

/** Runs [block] off the main thread, as the DAOs demand, and hands back its result. */
fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseProviderTest {
    lateinit var db: AppDatabase

    @Before
    fun open() {
        AppDatabase.instance = null
        // The @Config above makes the application a bare Application, so the provider is built
        // over it without the app's own start-up running.
        db = AppDatabaseProvider(RuntimeEnvironment.getApplication()).getDatabase(true)
    }

    @After
    fun close() {
        db.close()
        // Cleared again so that anything reading the singleton later does not get this closed
        // instance.
        AppDatabase.instance = null
    }

    @Test
    fun storesAndReadsBackPlayersWithListsNotesAndRatings() {
        // User 7 gets both players, but only player 1 gets a list entry, a note and a rating, so
        // player 2 shows the empty case of each.
        val (rossi, bianchi) = offMain {
            db.userDao().insert(User(7, "mario"))
            db.soccerPlayerDao().insertAll(listOf(player(1, "Rossi"), player(2, "Bianchi", "P")))
            db.soccerPlayerUserJoinDao().insert(SoccerPlayerUserJoin(1, 7))
            db.soccerPlayerUserJoinDao().insert(SoccerPlayerUserJoin(2, 7))
            // delete() of the user and list DAOs runs their INSERT OR IGNORE statement
            db.soccerPlayerListDao().insertOrIgnore(SoccerPlayerList(10, 7, "Attacco", 0, 1000L))
            db.soccerPlayerListJoinDao().insert(SoccerPlayerListJoin(10, 1, 7, "A"))
            db.soccerPlayerNoteDao().insert(SoccerPlayerNote(1, 7, "in forma"))
            db.soccerPlayerRatingDao().insert(SoccerPlayerRating(1, 7, 4.5f))
            // Both players are read through the view for user 7; the call returns null for a
            // missing row, hence !!.
            db.soccerPlayerViewDao().getByUserAndId(7, 1)!! to db.soccerPlayerViewDao().getByUserAndId(7, 2)!!
        }
        assertEquals(player(1, "Rossi"), rossi.c.player)
        assertTrue(rossi.c.inLists)
        assertEquals("in forma", rossi.c.note)
        assertEquals(4.5f, rossi.c.rating)
        assertEquals("P", bianchi.c.player.classicRole)
        // Player 2 has no list join, note or rating, yet the view still returns a row for it, with
        // false and nulls in those columns.
        assertFalse(bianchi.c.inLists)
        assertNull(bianchi.c.note)
        assertNull(bianchi.c.rating)
        // The one join row stored for user 7 and list 10 comes back unchanged.
        assertEquals(listOf(SoccerPlayerListJoin(10, 1, 7, "A")), offMain { db.soccerPlayerListJoinDao().getByIds(7, 10) })
        assertEquals("Attacco", offMain { db.soccerPlayerListDao().getByUserAndId(10, 7) }!!.name)
    }

    @Test
    fun aVersionFiveDatabaseOpensAfterTheUpdate() {
        val app = RuntimeEnvironment.getApplication()
        // Two create() calls with the same arguments reach the same stored database, since the
        // version written through the first is what the second reads.
        val old = AppDatabase.create(app, false)
        // Setting the version on the writable database stamps it as 5, as an older install would
        // leave it.
        offMain { old.openHelper.writableDatabase.version = 5 }
        old.close()
        val updated = AppDatabase.create(app, false)
        // Opening the writable database again runs the update from 5, after which the database
        // reports version 6.
        assertEquals(6, offMain { updated.openHelper.writableDatabase.version })
        updated.close()
    }
}
