/*
 * Sets up a user, two players and one list straight through the DAOs. It then runs the list
 * coroutines through a ListsRepositoryContext built on the same provider and checks the stored
 * rows after each one. The database singleton is cleared before getDatabase and again after close,
 * so each test builds its own database instead of receiving one that an earlier test closed.
 */
package app.repository

import android.app.Application
import app.data.local.ListsLocal
import com.lanrirel.guida.data.local.database.AppDatabase
import com.lanrirel.guida.data.local.database.AppDatabaseProvider
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerUserJoin
import com.lanrirel.guida.data.local.database.entity.User
import com.lanrirel.guida.data.local.database.player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The user lists' coroutines on the app database: adding and removing a player, the list's totals,
 * sharing, deleting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListCoroutinesTest {
    private val provider = AppDatabaseProvider(RuntimeEnvironment.getApplication())
    /**
     * Clearing instance first keeps getDatabase from returning a database left by another test.
     */
    private val db: AppDatabase = run { AppDatabase.instance = null; provider.getDatabase(true) }
    private val lists = ListsRepositoryContext(ListsLocal(provider))

    @After
    fun close() {
        db.close()
        // Reset after closing so the next getDatabase does not hand out this closed database.
        AppDatabase.instance = null
    }

    @Test
    fun aPlayerJoinsAListWithItsRoleAndLeavesIt() = runBlocking(Dispatchers.IO) {
        db.userDao().insert(User(7, "mario"))
        db.soccerPlayerDao().insertAll(listOf(player(1, "Rossi", role = "D"), player(2, "Bianchi")))
        db.soccerPlayerUserJoinDao().insert(SoccerPlayerUserJoin(1, 7))
        db.soccerPlayerUserJoinDao().insert(SoccerPlayerUserJoin(2, 7))
        // List 10 belongs to user 7 and starts with no players.
        db.soccerPlayerListDao().insertOrIgnore(SoccerPlayerList(10, 7, "Difesa", 0, 1000L))

        ListAddSoccerPlayer(lists, 7, 1, 10).execute()
        ListAddSoccerPlayer(lists, 7, 2, 10).execute()
        // Rossi was made with role D and Bianchi with the helper's default, which reads back as A,
        // and the rows come back in the order the players were added.
        assertEquals(listOf("D", "A"), db.soccerPlayerListJoinDao().getByIds(7, 10).map { it.classicRole })
        assertEquals(listOf(1L, 2L), SharedListCreate(lists, 7, 10).execute()!!.playersId)
        val rossi = db.soccerPlayerDao().getById(1)!!
        val info = ListInfoCoroutine(lists, 7, 10)
        // Counts in the order goalkeepers, defenders, midfielders, strikers: one D and one A give
        // 0, 1, 0, 1.
        assertEquals(listOf(0, 1, 0, 1), listOf(info.goalkeepersCount, info.defendersCount, info.midfieldsCount, info.strikersCount))
        assertEquals(rossi.quotation, info.totQtDefenders)
        // The total is expected to be twice Rossi's, so both players carry the same mantra
        // quotation from the player helper.
        assertEquals(2 * rossi.mantraQuotation, info.totQtMantra)
        val complete = SharedListCompleteCoroutine(lists, 7, 10)!!
        assertEquals("Difesa", complete.name)
        assertEquals(listOf("Rossi Tea D", "Bianchi Tea A"), complete.players.map { "${it.name} ${it.team} ${it.classicRole}" })

        // The result is the number of rows removed: 1, for Rossi's single row in the list.
        assertEquals(1, RemoveListPlayerCoroutine(lists, 7, 1, 10))
        assertEquals(listOf(2L), SharedListCreate(lists, 7, 10).execute()!!.playersId)

        // Once the list is deleted, SharedListCreate finds nothing and returns null.
        assertEquals(1, ListDeleteById(lists, 10).execute())
        assertNull(SharedListCreate(lists, 7, 10).execute())
    }
}
