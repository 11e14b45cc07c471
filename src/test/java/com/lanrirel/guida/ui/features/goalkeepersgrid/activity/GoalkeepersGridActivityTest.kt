package com.lanrirel.guida.ui.features.goalkeepersgrid.activity

import androidx.databinding.DataBindingUtil
import app.databinding.ImageListBinding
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
class GoalkeepersGridActivityTest {

    @Test
    fun listsTheSyncedPairings() {
        val server = FromDashboard.startServer()
        try {
            val activity = FromDashboard.open(MenuId.GRIGLIA_PORTIERI) as GoalkeepersGridActivity
            val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_GoalkeepersGrid")!!
            val list = DataBindingUtil.getBinding<ImageListBinding>(fragment.requireView())!!.recyclerView
            val adapter = list.adapter as ItemAdapter
            println("GRID " + (0 until adapter.itemCount).map { adapter.getItem(it) })
            assertEquals(14, adapter.itemCount)
        } finally { server.stop() }
    }
}
