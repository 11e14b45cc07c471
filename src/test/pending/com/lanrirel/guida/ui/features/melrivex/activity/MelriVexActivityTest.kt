package com.lanrirel.guida.ui.features.melrivex.activity

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import app.di.ProviderModule
import app.repository.fetchMelriVex
import com.lanrirel.guida.App
import com.lanrirel.guida.data.local.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ContentServer
import java.time.Duration

/**
 * The player list as the dashboard's "listone" item opens it, over the players the app's sync
 * stored from the content server's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MelriVexActivityTest {
    private var server: ContentServer? = null

    @Before
    fun sync() {
        server = try { ContentServer.load().start() } catch (e: java.net.BindException) { null }
        val module = ProviderModule(App.appComponent, App.applicationComponent, SavedStateHandle())
        runBlocking { module.buildProfileRepository().fetchMelriVex() }
    }

    @After
    fun stop() {
        server?.stop()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun open(): MelriVexActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MelriVexActivity::class.java).putExtras(Bundle().apply {
            putParcelable("com.lanrirel.guida.extras.openMode", MelriVexActivity.OpenMode(toolBarTitle = "Listone"))
        })
        val activity = Robolectric.buildActivity(MelriVexActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return activity
    }

    private fun <T : View> View.find(c: Class<T>): T? = if (c.isInstance(this)) c.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(c) } }

    @Test
    fun theListShowsTheSyncedPlayers() {
        val activity = open()
        val list = activity.window.decorView.find(RecyclerView::class.java)!!
        println("items: ${list.adapter?.itemCount}")
        assertTrue(list.adapter!!.itemCount > 1)
    }
}
