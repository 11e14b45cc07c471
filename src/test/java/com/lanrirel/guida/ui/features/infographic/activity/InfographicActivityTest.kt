package com.lanrirel.guida.ui.features.infographic.activity

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.PitchBinding
import app.list2.ItemAdapter
import app.melrivex.shared.MenuId
import com.lanrirel.guida.FromDashboard
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InfographicActivityTest {
    private val server = FromDashboard.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun theFirstTeamsProbableLineUpShows() {
        val activity = FromDashboard.open(MenuId.INFOGRAFICA) as FragmentActivity
        FromDashboard.idle(2)
        val fragment = activity.supportFragmentManager.findFragmentByTag("FRA_Infographic")!!
        val binding = DataBindingUtil.getBinding<PitchBinding>(fragment.requireView())!!
        val home = binding.homeList.adapter as ItemAdapter
        val away = binding.awayList.adapter as ItemAdapter
        println("K3DUMP info=" + listOf(binding.infoOne.text, binding.infoTwo.text, binding.infoThree.text))
        println("K3DUMP home=" + (0 until home.itemCount).map { home.getItem(it) })
        println("K3DUMP away=" + (0 until away.itemCount).map { away.getItem(it) })
        println("K3DUMP pitch=" + binding.pitchView.childCount + " " + (0 until binding.pitchView.childCount).map { binding.pitchView.getChildAt(it) })
        println("K3DUMP section=" + binding.formation?.sectionLiveData?.value)
    }
}
