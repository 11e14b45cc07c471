package com.lanrirel.guida.ui.features.melrivex.activity

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.melrivex.shared.MenuId
import com.lanrirel.guida.FromDashboard
import com.lanrirel.guida.data.local.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import stubs.server.ContentServer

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
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun <T : View> View.find(c: Class<T>): T? = if (c.isInstance(this)) c.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(c) } }

    /** The header row and one row for each of the stand-in's 44 players. */
    @Test
    fun theListShowsTheSyncedPlayers() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as MelriVexActivity
        val list = activity.window.decorView.find(RecyclerView::class.java)!!
        assertEquals(45, list.adapter!!.itemCount)
    }

    /** Typing in the search field filters the list by name: the header and the four SANTORO. */
    @Test
    fun theSearchFieldFiltersByName() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LISTONE) as MelriVexActivity
        activity.window.decorView.find(SearchView::class.java)!!.setQuery("santoro", false)
        FromDashboard.idle(2)
        assertEquals(5, activity.window.decorView.find(RecyclerView::class.java)!!.adapter!!.itemCount)
    }
}
