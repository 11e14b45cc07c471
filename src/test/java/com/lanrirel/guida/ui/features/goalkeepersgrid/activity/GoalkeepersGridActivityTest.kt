package com.lanrirel.guida.ui.features.goalkeepersgrid.activity

import androidx.databinding.DataBindingUtil
import app.databinding.ImageListBinding
import app.list2.ItemAdapter
import com.lanrirel.guida.R
import goalkeepers.GoalkeepersCrossingRecyclableView
import goalkeepers.GoalkeepersHeaderRecyclableView
import app.melrivex.shared.MenuId
import com.lanrirel.guida.FromDashboard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GoalkeepersGridActivityTest {

    @Test
    fun listsTheSyncedPairings() {
        val server = FromDashboard.startServer()
        try {
            val activity = FromDashboard.open(MenuId.GRIGLIA_PORTIERI) as GoalkeepersGridActivity
            val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_GoalkeepersGrid")!!
            val list = DataBindingUtil.getBinding<ImageListBinding>(fragment.requireView())!!.recyclerView
            val adapter = list.adapter as ItemAdapter
            // The pairings by crossings, fewest first, split in half under the top and the bad header.
            val rows = (0 until adapter.itemCount).map { adapter.getItem(it) }
            val top = activity.getString(R.string.goalkeepersgrid_title_top)
            val bad = activity.getString(R.string.goalkeepersgrid_title_bad)
            assertEquals(listOf(top, "0 volte", "0 volte", "0 volte", "1 volta", "1 volta", "2 volte",
                bad, "2 volte", "2 volte", "2 volte", "3 volte", "3 volte", "3 volte"),
                rows.map { if (it is GoalkeepersHeaderRecyclableView) it.title else (it as GoalkeepersCrossingRecyclableView).crossing })
            // Each row names its goalkeepers (one a team here).
            assertEquals(setOf("Greco Simone", "De Luca Enrico", "Mancini Marco", "Bianchi Marco"),
                rows.filterIsInstance<GoalkeepersCrossingRecyclableView>().flatMap { listOf(it.firstGoalkeeperTeamA, it.firstGoalkeeperTeamB) }.toSet())
        } finally { server.stop() }
    }
}
