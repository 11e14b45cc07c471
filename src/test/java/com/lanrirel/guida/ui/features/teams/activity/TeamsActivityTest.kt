package com.lanrirel.guida.ui.features.teams.activity

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.melrivex.shared.MenuId
import com.lanrirel.guida.FromDashboard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TeamsActivityTest {

    @Test
    fun gridFillsFromTheServerAndOpensATeamHome() {
        val server = FromDashboard.startServer()
        try {
            val teams = FromDashboard.open(MenuId.SQUADRE) as TeamsActivity
            val grid = teams.supportFragmentManager.findFragmentByTag("FRA_TeamsGrid")!!
            val list = (grid.requireView() as ViewGroup).getChildAt(0) as RecyclerView
            val adapter = list.adapter as ItemAdapter
            println("TEAMS " + (0 until adapter.itemCount).map { adapter.getItem(it) })
            assertEquals(4, adapter.itemCount)

            // A tap on the first team reaches the grid's item listener.
            (grid as ItemClickListener).onItemClick(adapter, 0, adapter.getItemViewType(0), adapter.getItem(0)!!)
            FromDashboard.idle(3)
            val home = teams.supportFragmentManager.findFragmentByTag("FRA_TeamHome")!!
            val menu = (home.requireView() as ViewGroup).getChildAt(2) as RecyclerView
            assertEquals(8, menu.adapter!!.itemCount)
        } finally { server.stop() }
    }
}
