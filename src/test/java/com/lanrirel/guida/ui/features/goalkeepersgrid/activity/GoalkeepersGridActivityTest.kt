/*
 * Opens the goalkeepers grid from the dashboard with a local content server and inspects its
 * fragment's RecyclerView adapter. The adapter's items are mapped to header titles or crossing
 * counts and compared in order. Next, the set of goalkeeper names across all rows is checked.
 * Finally, the list is measured and laid out at a fixed size so that row view holders exist, and
 * the second row's bound card is compared with its item's fields.
 */
package com.lanrirel.guida.ui.features.goalkeepersgrid.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ImageListBinding
import app.databinding.TeamCardBinding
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
            // There are fourteen rows: each header followed by six pairings. The counts stay
            // ascending across the split, so the bad half starts at 2, where the top half ends.
            assertEquals(listOf(top, "0 volte", "0 volte", "0 volte", "1 volta", "1 volta", "2 volte",
                bad, "2 volte", "2 volte", "2 volte", "3 volte", "3 volte", "3 volte"),
                rows.map { if (it is GoalkeepersHeaderRecyclableView) it.title else (it as GoalkeepersCrossingRecyclableView).crossing })
            // Each row names its goalkeepers (one a team here).
            assertEquals(setOf("Greco Simone", "De Luca Enrico", "Mancini Marco", "Bianchi Marco"),
                rows.filterIsInstance<GoalkeepersCrossingRecyclableView>().flatMap { listOf(it.firstGoalkeeperTeamA, it.firstGoalkeeperTeamB) }.toSet())
            // A row's card shows each team's goalkeeper under that team.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            // Layout fills the 1080x1920 viewport. Without a measure and layout pass the
            // RecyclerView creates no view holders, and the lookup below would return null.
            list.layout(0, 0, 1080, 1920)
            // Position 1 is the first pairing, because position 0 holds the top header.
            val row = rows[1] as GoalkeepersCrossingRecyclableView
            val card = DataBindingUtil.getBinding<TeamCardBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
            assertEquals(listOf(row.firstGoalkeeperTeamA, row.firstGoalkeeperTeamB),
                listOf(card.firstGoalkeeperTeamAView.text.toString(), card.firstGoalkeeperTeamBView.text.toString()))
        } finally { server.stop() }
    }
}
