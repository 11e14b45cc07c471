/*
 * Drives the player-list screen end to end under Robolectric with a paused main looper. Each test
 * starts the content server through FromDashboard, opens the screen from the dashboard, and then
 * reads the views and adapters the screen builds. Views are found by walking the window's view
 * tree for the first view of a wanted class. Lists are measured and laid out by hand before rows
 * are clicked, since nothing draws them. Counts and orders come from the data the content server
 * serves and the startup sync stores.
 */
package com.lanrirel.guida.ui.features.melrivex.activity

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import app.databinding.BaseThreeTextBinding
import app.databinding.RecyclerLabelBinding
import app.databinding.SearchBindingBase
import app.list2.ItemAdapter
import app.melrivex.items.PlayerSortOrder
import app.melrivex.items.SoccerPlayerSortingRecyclableView
import app.melrivex.shared.SoccerPlayerRecyclableView
import androidx.recyclerview.widget.RecyclerView
import app.melrivex.shared.MenuId
import app.melrivex.shared.FgListType
import dashboard.DashboardFgListItem
import dashboard.DashboardFgListSkillItem
import com.lanrirel.guida.FromDashboard
import com.lanrirel.guida.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ContentServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The player list as the dashboard's "listone" item opens it, over the players the splash's sync
 * stored from the content server's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MelriVexActivityTest {
    private var server: ContentServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * Depth-first search that checks the view itself first, then each child in order, and returns
     * the first match or null. For a decor view holding a toolbar and then a RecyclerView, asking
     * for RecyclerView returns that list even if a later child holds another.
     */
    private fun <T : View> View.find(c: Class<T>): T? = if (c.isInstance(this)) c.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(c) } }

    /** The header row and one row for each of the stand-in's 44 players. */
    @Test
    fun theListShowsTheSyncedPlayers() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as MelriVexActivity
        // The first RecyclerView in tree order is taken to be the player list, so a RecyclerView
        // placed earlier in the layout would be read instead.
        val list = activity.window.decorView.find(RecyclerView::class.java)!!
        assertEquals(45, list.adapter!!.itemCount)
    }

    /**
     * The dashboard's fg lists open the players of one role (16 defenders) or of one skill (the 11
     * penalty takers), each under the list's header.
     */
    @Test
    fun theFgListsShowTheirPlayers() {
        server = FromDashboard.startServer()
        val defenders = FromDashboard.openFgList { it is DashboardFgListItem && it.id == FgListType.DIFENSORI.id }
        assertEquals(17, defenders.window.decorView.find(RecyclerView::class.java)!!.adapter!!.itemCount)
        val penaltyTakers = FromDashboard.openFgList { it is DashboardFgListSkillItem && it.id == 1L }
        assertEquals(12, penaltyTakers.window.decorView.find(RecyclerView::class.java)!!.adapter!!.itemCount)
    }

    /** Typing in the search field filters the list by name: the header and the four SANTORO. */
    @Test
    fun theSearchFieldFiltersByName() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as MelriVexActivity
        // Submit is false, so only the query-change path is exercised, not a submitted search.
        activity.window.decorView.find(SearchView::class.java)!!.setQuery("santoro", false)
        // With the looper paused, the count is read only after FromDashboard.idle(2), so work the
        // query sets off is not checked midway.
        FromDashboard.idle(2)
        assertEquals(5, activity.window.decorView.find(RecyclerView::class.java)!!.adapter!!.itemCount)
    }

    /** The sort button's dialog: picking "by quotation, highest first" reorders the players so. */
    @Test
    fun theSortDialogReordersThePlayers() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as MelriVexActivity
        val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_MelriVex")!!
        // The sort dialog is opened through the third button of the fragment's binding, so the
        // fragment's view must be bound as SearchBindingBase or the !! fails.
        DataBindingUtil.getBinding<SearchBindingBase>(fragment.requireView())!!.buttonThird.performClick()
        FromDashboard.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DFR_SoccerPlayerSort")!!
        val options = DataBindingUtil.getBinding<RecyclerLabelBinding>(dialog.requireView())!!.recyclerView
        // An exact width and an unspecified height let the options list measure to all of its
        // rows, so the layout call creates a view holder for whichever position the wanted option
        // has.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        options.layout(0, 0, 1080, options.measuredHeight)
        val adapter = options.adapter as ItemAdapter
        // The option is looked up by its sort type rather than a fixed position, so the dialog may
        // order its options freely; first throws if no option carries that sort type.
        val byQuotation = (0 until adapter.itemCount).first {
            (adapter.getItem(it) as? SoccerPlayerSortingRecyclableView)?.sortType == PlayerSortOrder.BY_QUOTATION_DESC
        }
        options.findViewHolderForAdapterPosition(byQuotation)!!.itemView.performClick()
        FromDashboard.idle(2)
        val rows = activity.window.decorView.find(RecyclerView::class.java)!!.adapter as ItemAdapter
        // mapNotNull keeps only player rows and drops the header, so 44 values mean every player
        // row was read.
        val quotations = (0 until rows.itemCount).mapNotNull { (rows.getItem(it) as? SoccerPlayerRecyclableView)?.quotation }
        assertEquals(44, quotations.size)
        // Equality with the descending copy requires a non-increasing order; equal quotations next
        // to each other still pass.
        assertEquals(quotations.sortedDescending(), quotations)
    }

    /** The sync stores each player's skills: Lombardi Marco ("1;2") shows both as his row's chips. */
    @Test
    fun theRowsShowTheSyncedSkills() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as MelriVexActivity
        val rows = activity.window.decorView.find(RecyclerView::class.java)!!.adapter as ItemAdapter
        // first throws NoSuchElementException when no row has exactly that name.
        val player = (0 until rows.itemCount).mapNotNull { rows.getItem(it) as? SoccerPlayerRecyclableView }.first { it.name == "Lombardi Marco" }
        // Sets are compared, so the two chips may appear in either order.
        assertEquals(setOf("Rigorista", "Titolare"), setOf(player.firstSkill, player.secondSkill))
    }

    /**
     * The menu's PDF download: each of the dialog's three worded choices enqueues its list
     * (DocListaCalciatori1..3), which the content server answers.
     */
    @Test
    fun theDownloadChoicesEnqueueTheirLists() {
        // The local keeps a non-null handle for the port, while the field lets the @After hook
        // stop the same server.
        val server = FromDashboard.startServer().also { this.server = it }
        val activity = FromDashboard.open(MenuId.LISTONE) as MelriVexActivity
        (0..2).forEach { i ->
            shadowOf(activity).clickMenuItem(R.id.action_download_pdf)
            // The menu item is clicked once per round, so each of the three choices, picked by
            // index from the binding's texts, is made in a freshly opened dialog.
            FromDashboard.idle()
            val dialog = activity.supportFragmentManager.findFragmentByTag("DFR_DownloadListone")!!
            val choice = DataBindingUtil.getBinding<BaseThreeTextBinding>(dialog.requireView())!!.run { listOf(firstText, secondText, thirdText)[i] }
            assertTrue(choice.text.isNotBlank())
            choice.performClick()
            FromDashboard.idle()
        }
        // Request ids 0 to 5 are probed and missing ones dropped. The exact three-item match
        // therefore also shows that no other download was queued under those ids, and the list
        // order follows the order of the ids.
        val downloads = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val uris = (0L..5L).mapNotNull { downloads.getRequest(it) }.map { shadowOf(it).uri.toString() }
        assertEquals((1..3).map { "http://127.0.0.1:${server.port}/documenti/DocListaCalciatori$it" }, uris)
        // Each queued URL is fetched over a real HTTP connection and must answer 200, showing the
        // content server serves those document paths.
        uris.forEach { assertEquals(200, (URL(it).openConnection() as HttpURLConnection).responseCode) }
    }
}
