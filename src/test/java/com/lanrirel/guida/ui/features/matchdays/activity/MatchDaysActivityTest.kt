
/*
 * Opens the match calendar from the dashboard with a local content server and checks its list.
 * Rows are day headers followed by their matches, and they are compared as header titles or match
 * ids. It then checks the score text of a played and an unplayed match. Last, it drives the fast
 * scroller with a move event at its bottom edge and expects the list to end with its last row
 * fully shown.
 */
package com.lanrirel.guida.ui.features.matchdays.activity

import android.os.Looper
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListScrollBinding
import app.list2.ItemAdapter
import app.matchday.items.MatchDayHeaderItem
import app.matchday.items.MatchDayItem
import app.melrivex.shared.MenuId
import com.lanrirel.guida.FromDashboard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MatchDaysActivityTest {

    @Test
    fun listsTheSyncedMatchDays() {
        val server = FromDashboard.startServer()
        try {
            val activity = FromDashboard.open(MenuId.CALENDARIO) as MatchDaysActivity
            val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_MatchDays")!!
            val binding = DataBindingUtil.getBinding<ListScrollBinding>(fragment.requireView())!!
            val list = binding.recyclerView
            val adapter = list.adapter as ItemAdapter
            // The synced matches grouped by match day, days in order, each under its header.
            val rows = (0 until adapter.itemCount).map { adapter.getItem(it) }
            assertEquals(listOf("1ª giornata", 1L, 2L, "2ª giornata", 3L, 4L, "3ª giornata", 5L, 6L),
                rows.map { if (it is MatchDayHeaderItem) it.title else (it as MatchDayItem).id })
            // A match without a result ("-" sign) shows no score.
            assertEquals("-", (rows[7] as MatchDayItem).goalTeamA)
            assertEquals("2", (rows[1] as MatchDayItem).goalTeamA)
            // Dragging the fast scroller's handle to the foot of its bar scrolls to the last row.
            val bar = binding.scroller
            // The event sits at x 0 and at a y equal to the bar's height, its foot.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, bar.height.toFloat(), 0))
            shadowOf(Looper.getMainLooper()).idle()
            // Position 8 is the last of the nine rows.
            assertEquals(8, (list.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition())
        } finally { server.stop() }
    }
}
