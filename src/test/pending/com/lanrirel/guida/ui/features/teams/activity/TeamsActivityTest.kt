package com.lanrirel.guida.ui.features.teams.activity

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.navigation.AnimationType
import app.navigation.AppNavigation
import com.lanrirel.guida.ui.features.dashboard.activity.DashboardActivity
import com.lanrirel.guida.ui.features.startup.activity.StartupActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.lanrirel.guida.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ContentServer
import org.xmlpull.v1.XmlPullParser
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class TeamsActivityTest {
    private lateinit var server: ContentServer

    @Before
    fun start() {
        // The stand-in on a free port, and the app's remote config defaults pointed at it.
        server = ContentServer.load(port = 0).start()
        val values = mutableMapOf<String, Any>()
        RuntimeEnvironment.getApplication().resources.getXml(R.xml.remote_config_defaults).use { p ->
            var tag: String? = null; var key = ""
            while (p.next() != XmlPullParser.END_DOCUMENT) when (p.eventType) {
                XmlPullParser.START_TAG -> tag = p.name
                XmlPullParser.TEXT -> if (tag == "key") key = p.text else if (tag == "value") values[key] = p.text.replace(":${ContentServer.DEFAULT_PORT}/", ":${server.port}/")
                XmlPullParser.END_TAG -> tag = null
            }
        }
        Firebase.remoteConfig.setDefaultsAsync(values)
    }

    @After
    fun stop() {
        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        server.stop()
    }

    private fun idle(seconds: Long) = repeat(seconds.toInt() * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
    }

    @Test
    fun gridFillsFromTheServerAndOpensATeamHome() {
        // The app's start: the splash's startup fetch fills the database, then hands over to the dashboard.
        val startup = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        idle(10)
        assertEquals(DashboardActivity::class.java.name, shadowOf(startup).nextStartedActivity.component!!.className)
        // The dashboard's "Squadre" entry: AppNavigation with the activity's name and the fade animation.
        val intent = Intent().setClassName(startup, TeamsActivity::class.java.name).putExtra(AppNavigation.EXTRA_ANIMATION, AnimationType.FADE.name)
        val teams = Robolectric.buildActivity(TeamsActivity::class.java, intent).setup().get()
        repeat(30) { if (teams.supportFragmentManager.findFragmentByTag("FRA_TeamsGrid")?.view?.let { ((it as ViewGroup).getChildAt(0) as RecyclerView).adapter?.itemCount } != 4) idle(1) }
        val grid = teams.supportFragmentManager.findFragmentByTag("FRA_TeamsGrid")!!
        val list = (grid.requireView() as ViewGroup).getChildAt(0) as RecyclerView
        assertEquals(4, list.adapter!!.itemCount)

        // A tap on the first team reaches the grid's item listener.
        val adapter = list.adapter as ItemAdapter
        (grid as ItemClickListener).onItemClick(adapter, 0, adapter.getItemViewType(0), adapter.getItem(0)!!)
        idle(3)
        val home = teams.supportFragmentManager.findFragmentByTag("FRA_TeamHome")!!
        val menu = (home.requireView() as ViewGroup).getChildAt(2) as RecyclerView
        assertEquals(8, menu.adapter!!.itemCount)
    }
}
