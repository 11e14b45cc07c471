package com.lanrirel.guida.ui.features.lists.actvity

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonInputBinding
import app.melrivex.shared.MenuId
import com.lanrirel.guida.FromDashboard
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ContentServer

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyListsCreateListTest {
    private var server: ContentServer? = null

    @After
    fun stop() {
        server?.stop()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun names(): List<String> = AppDatabase.instance!!.openHelper.readableDatabase
        .query("SELECT name FROM soccer_players_lists ORDER BY name").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }

    /** The add action's dialog refuses a two-letter name (its error shows) and stores a good one. */
    @Test
    fun createsAListThroughTheAddDialog() {
        server = FromDashboard.startServer()
        val activity = FromDashboard.open(MenuId.LE_TUE_LISTE) as MyListsActivity
        shadowOf(activity).clickMenuItem(R.id.action_add)
        FromDashboard.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DFR_CreateList") as DialogFragment
        val binding = DataBindingUtil.getBinding<ButtonInputBinding>(dialog.requireView())!!

        binding.inputLayout.editText!!.setText("ab")
        binding.button.performClick()
        FromDashboard.idle()
        assertNotNull(binding.inputLayout.error)
        assertEquals(emptyList<String>(), names())

        binding.inputLayout.editText!!.setText("Difesa")
        binding.button.performClick()
        FromDashboard.idle(2)
        assertEquals(listOf("Difesa"), names())
    }
}
