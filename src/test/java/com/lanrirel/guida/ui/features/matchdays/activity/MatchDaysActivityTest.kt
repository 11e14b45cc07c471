
package com.lanrirel.guida.ui.features.matchdays.activity

import androidx.databinding.DataBindingUtil
import app.databinding.ListScrollBinding
import app.list2.ItemAdapter
import app.melrivex.shared.MenuId
import com.lanrirel.guida.FromDashboard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
            val list = DataBindingUtil.getBinding<ListScrollBinding>(fragment.requireView())!!.recyclerView
            val adapter = list.adapter as ItemAdapter
            println((0 until adapter.itemCount).map { adapter.getItem(it) })
            assertEquals(9, adapter.itemCount)
        } finally { server.stop() }
    }
}
