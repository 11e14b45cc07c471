/*
 * Exercises the infographic screen opened from the dashboard. The first test covers the team list,
 * the coach and module labels, the pitch, the doubts list, and player and team taps. The second
 * covers the line-up builder's rules, and the third the toolbar's PDF download. A content server
 * is started when each test instance is built and stopped after each test. open() stores the
 * activity in a field, idles, and returns the fragment's PitchBinding. Every test calls open()
 * first, because the later lookups go through that activity.
 */
package com.lanrirel.guida.ui.features.infographic.activity

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonTextBinding
import com.lanrirel.guida.R
import org.robolectric.Shadows.shadowOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.PitchBinding
import app.list2.ItemAdapter
import app.team.items.TeamDoubtRecyclableView
import app.melrivex.shared.MenuId
import app.resources.StartersLineupBuilder
import com.lanrirel.guida.FromDashboard
import com.lanrirel.guida.data.local.database.entity.ProbableStarters
import com.lanrirel.guida.data.local.database.entity.SoccerPlayer
import guide.view.SoccerPlayerView
import infographic.TeamInfographicRecyclableView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowSystemClock
import pitch.ModuleType
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InfographicActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server from this
     * initializer.
     */
    private val server = FromDashboard.startServer()

    @After
    fun stop() = server.stop()

    /**
     * Set by open(). Reading it before open() runs throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: FragmentActivity

    private fun open(): PitchBinding {
        activity = FromDashboard.open(MenuId.INFOGRAFICA) as FragmentActivity
        FromDashboard.idle(2)
        return DataBindingUtil.getBinding(activity.supportFragmentManager.findFragmentByTag("FRA_Infographic")!!.requireView())!!
    }

    /**
     * From the dashboard: the stored teams to pick from, the first one picked with its coach, its line-up on
     * the pitch and its doubts; a tap on a player opens his detail, a tap on a team picks another.
     */
    @Test
    fun theTeamsAndLineUpShowAndTapsOpenAPlayerOrPickATeam() {
        val binding = open()
        val list = binding.awayList
        val teams = list.adapter as ItemAdapter
        val items = (0 until teams.itemCount).map { teams.getItem(it) as TeamInfographicRecyclableView }
        assertEquals(listOf("Aquile", "Delfini", "Leoni", "Lupi"), items.map { it.name })
        // Only the first team, the one picked when the screen opens, is checked.
        assertEquals(listOf(true, false, false, false), items.map { it.checked })
        assertEquals("Bruno Ferri", binding.infoOne.text.toString())
        assertEquals("4-3-3", binding.infoTwo.text.toString())

        // The pitch: the team's probable starters on their module, the goalkeeper first; the doubts beside it.
        val pitch = binding.pitchView
        // Slots are ordered by view id rather than by child order, and the names below follow that
        // order.
        val slots = (0 until pitch.childCount).map { pitch.getChildAt(it)!! }.sortedBy { it.id }
        assertEquals(
            listOf("Greco Simone", "Leone Enrico", "Villa Paolo", "Moretti Piero", "Marino Davide", "Lombardi Piero",
                "Leone Stefano", "Palumbo Paolo", "Santoro Alberto", "Gatti Andrea", "Santoro Giorgio"),
            slots.map { it.findViewById<TextView>(R.id.tv_soccerplayer_name)!!.text.toString() })
        val doubts = binding.homeList.adapter as ItemAdapter
        assertEquals(listOf("Leone Enrico" to "Marino Davide"),
            (0 until doubts.itemCount).map { (doubts.getItem(it) as TeamDoubtRecyclableView).let { d -> d.soccerPlayerAName to d.soccerPlayerBName } })

        // A tap on a player on the pitch opens his detail.
        slots[1].findViewById<View>(R.id.tv_soccerplayer_name)!!.performClick()
        FromDashboard.idle(2)
        val detail = activity.supportFragmentManager.findFragmentByTag("DFR_SoccerPlayerStats")!!
        // The detail dialog receives the tapped player's id under this argument key.
        assertEquals(103L, detail.requireArguments().getLong("com.lanrirel.guida.extras.id"))
        (detail as DialogFragment).dismiss()
        // The detail is dismissed and idled away before the team list is tapped.
        FromDashboard.idle()

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        // Position 2 is the third team. Picking it replaces the coach label and fills the
        // team-name label.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        FromDashboard.idle(2)
        assertEquals("Carlo Neri", binding.infoOne.text.toString())
        assertEquals("Leoni", binding.infoThree.text.toString())
    }

    /**
     * The pitch's line-up from the stored probable starters: 11 ids in order on the team's module, an id of
     * no known player as an empty slot, an unknown module as 4-3-3, and no line-up unless there are 11 ids.
     */
    @Test
    fun theLineUpRules() {
        // formation is the binding's view model. Its user source reaches the Room database the
        // screen reads.
        val vm = open().formation!!
        val db = vm.userSource.playersService.database.db.getDatabase(false)
        // A Room LiveData query runs only while it has an active observer, so an empty observer is
        // attached before idling lets the value load.
        val starters = db.probableStartersDao().getById(1L).also { it.observeForever { } }
        FromDashboard.idle(2)
        val stored = starters.value!!
        // The ids are stored as one semicolon-joined string. toLong throws on any piece that is
        // not a number.
        val ids = stored.melriVexIds.split(";").map { it.toLong() }
        // Room reads off the main thread.
        val stored11 = Executors.newSingleThreadExecutor().submit<List<SoccerPlayer>> { ids.map { db.soccerPlayerDao().getById(it)!! } }.get()
        // The mapper receives every player except the first, so the first id matches no known
        // player and must come out as an empty slot.
        val players = stored11.drop(1).map { SoccerPlayerView(it, false, null, null, -1L, null, 0) }
        // Each call builds a new builder over the same players, 1L and user source, so the cases
        // below differ only in the ProbableStarters passed.
        val lineUp = { s: ProbableStarters? -> StartersLineupBuilder().withMapper(players, 1L, vm.userSource)(s) }

        val pitch = lineUp(stored)!!
        assertEquals(ModuleType._433, pitch.tactic)
        // The expected ids are 0 for the unknown first player, then the other ten ids as stored,
        // in order.
        assertEquals(listOf(0L) + ids.drop(1), pitch.melriVex.map { it.id })
        assertEquals("", pitch.melriVex[0].name)
        assertEquals(stored11[1].name, pitch.melriVex[1].name)
        // The module string "352" selects _352. "999" names no module and falls back to _433.
        assertEquals(ModuleType._352, lineUp(stored.copy(module = "352"))!!.tactic)
        assertEquals(ModuleType._433, lineUp(stored.copy(module = "999"))!!.tactic)
        // Ten ids, one short of eleven, give no line-up, and so does a null record.
        assertNull(lineUp(stored.copy(melriVexIds = ids.drop(1).joinToString(";"))))
        assertNull(lineUp(null))
    }

    /** The toolbar's download action opens the infographic's download dialog, whose button enqueues the line-ups' PDF. */
    @Test
    fun theToolbarsDownloadEnqueuesTheLineUpsDocument() {
        open()
        // performIdentifierAction returns true only when the menu finds and handles the item.
        assertTrue(activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_download_pdf, 0))
        FromDashboard.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DFR_DownloadInfographic") as DialogFragment
        DataBindingUtil.getBinding<ButtonTextBinding>(dialog.requireView())!!.button.performClick()
        FromDashboard.idle()
        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Ids 0 to 5 are probed and missing ones are dropped, so the one-element result also shows
        // that no other request in that range was queued.
        val requests = (0L..5L).mapNotNull { downloads.getRequest(it) }.map { shadowOf(it).uri.toString() }
        // The expected URL is built from the server's port, so the request must target this local
        // server's documents path.
        assertEquals(listOf("http://127.0.0.1:${server.port}/documenti/DocTitolari"), requests)
    }
}
