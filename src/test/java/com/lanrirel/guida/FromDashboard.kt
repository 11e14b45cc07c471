package com.lanrirel.guida

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseTwoListBinding
import app.list2.ItemAdapter
import app.melrivex.shared.MenuId
import app.preferences.ConfigPreferences
import com.lanrirel.guida.data.local.database.AppDatabase
import com.lanrirel.guida.ui.features.dashboard.activity.DashboardActivity
import com.lanrirel.guida.ui.features.startup.activity.StartupActivity
import dashboard.DashboardMenuBigItem
import dashboard.DashboardMenuLittleItem
import dashboard.DashboardMenuMediumItem
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.ContentServer
import java.io.File
import java.time.Duration
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * The way a user reaches a screen: the app starts from its splash (whose startup fetch syncs the
 * database from the content server's stand-in, which the caller runs), hands over to the dashboard,
 * and a click on the dashboard's menu item starts the screen. Needs `@LooperMode(PAUSED)`.
 */
object FromDashboard {

    /**
     * Starts the content server's stand-in on a free port (other test runs may hold 8089) and points
     * the app's remote config defaults, which its repository has just set, at that port ([config]
     * replaces some of them).
     */
    fun startServer(vararg config: Pair<String, Any>): ContentServer {
        freshProcess()
        val server = ContentServer.load(port = 0).start()
        App.appComponent.remoteConfigRepository.get()
        val xml = File("src/main/res/xml/remote_config_defaults.xml").readText()
        Firebase.remoteConfig.setDefaultsAsync(Regex("<key>(.*?)</key>\\s*<value>(.*?)</value>").findAll(xml).associate {
            it.groupValues[1] to it.groupValues[2].replace(":${ContentServer.DEFAULT_PORT}/", ":${server.port}/")
        } + config)
        return server
    }

    /**
     * Robolectric makes a new application for each test but keeps the JVM's statics: the app's
     * ConfigPreferences singleton would still hold the last test's preferences (its stored user id), and
     * the database singleton the last test's rows.
     */
    fun freshProcess() {
        ConfigPreferences::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /** Idles the main looper [seconds] times a second, letting the app's IO threads run between. */
    fun idle(seconds: Int = 1) = repeat(seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(250)
    }

    fun dashboard(): DashboardActivity {
        val app = RuntimeEnvironment.getApplication()
        freshProcess()
        Robolectric.buildActivity(StartupActivity::class.java).setup()
        var tries = 0
        while (true) {
            idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) return Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
            check(++tries < 60) { "the splash never handed over to the dashboard" }
        }
    }

    /** Clicks the dashboard's menu item [menu] and starts the activity it asks for. */
    fun open(menu: MenuId): Activity = open { list ->
        list.awayList to { item: Any? ->
            when (item) {
                is DashboardMenuBigItem -> item.id == menu.id
                is DashboardMenuMediumItem -> item.id == menu.id
                is DashboardMenuLittleItem -> item.id == menu.id
                else -> false
            }
        }
    }

    /** Clicks the first item of the dashboard's fg lists that [matches] and starts the activity it asks for. */
    fun openFgList(matches: (Any?) -> Boolean): Activity = open { list -> list.homeList to matches }

    private fun open(choose: (BaseTwoListBinding) -> Pair<RecyclerView, (Any?) -> Boolean>): Activity {
        val dashboard = dashboard()
        idle()
        val fragment = dashboard.supportFragmentManager.findFragmentByTag("FRA_DashboardHome")!!
        val (list, matches) = choose(DataBindingUtil.getBinding<BaseTwoListBinding>(fragment.requireView())!!)
        val adapter = list.adapter as ItemAdapter
        val position = (0 until adapter.itemCount).first { matches(adapter.getItem(it)) }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        val intent = shadowOf(dashboard).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(cls, intent).setup().get()
        idle(2)
        return screen
    }
}
