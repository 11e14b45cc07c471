package app.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseRecyclerListBinding
import app.dialogs.ProgressDialog
import app.list2.ItemAdapter
import app.preferences.ConfigPreferences
import app.melrivex.shared.Settings
import app.melrivex.shared.TitleInfo
import app.push.NotificationItem
import com.lanrirel.guida.App
import com.lanrirel.guida.FromDashboard
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.dashboard.activity.DashboardActivity
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity
import com.lanrirel.guida.ui.features.settings.activity.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.ContentServer
import java.time.Duration

/**
 * The settings screen as the dashboard's toolbar action opens it: its list, the push settings with one row
 * per notification channel, whose switch is stored, and the dark mode choice that is applied and stored
 * (last: applying it recreates the screen).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsActivityTest {
    private lateinit var server: ContentServer

    @Before
    fun start() { server = FromDashboard.startServer() }

    @After
    fun stop() {
        server.stop()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Clicks the row at [position] of [list], or the view [viewId] in it. */
    private fun click(list: RecyclerView, position: Int, viewId: Int = View.NO_ID) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (viewId == View.NO_ID) row else row.findViewById<View>(viewId)!!).performClick()
        idle()
    }

    /** The settings screen as the dashboard's toolbar action starts it. */
    private fun openSettings(): SettingsActivity {
        val dashboard = FromDashboard.dashboard()
        shadowOf(dashboard).clickMenuItem(R.id.action_settings)
        idle()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    @Test
    fun pushSettingsListAndStoreTheChannelsAndDarkModeIsAppliedAndStored() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openSettings()
        val settings = activity.supportFragmentManager.findFragmentByTag("FRA_Settings") as SettingsFragment
        val list = (settings.binding as BaseRecyclerListBinding).list
        val items = (0 until settings.adapter.itemCount).map { (settings.adapter.getItem(it) as TitleInfo).clickType }
        assertEquals(Settings.values().map { it.clickType }, items)

        click(list, items.indexOf(Settings.PUSH_NOTIFICATIONS.clickType))
        val push = activity.supportFragmentManager.findFragmentById(R.id.framelayout) as PushSettingsFragment
        val pushItems = push.binding.recyclerView.adapter as ItemAdapter
        assertTrue(pushItems.itemCount > 0)
        assertTrue((0 until pushItems.itemCount).all { pushItems.getItem(it) is NotificationItem })

        // A row's click asks for the opposite of what it shows; the topic call's success stores the flag.
        val news = pushItems.getItem(0) as NotificationItem
        val wanted = !(news.subscribed && news.enabled)
        val flags = app.getSharedPreferences("pn", Context.MODE_PRIVATE)
        click(push.binding.recyclerView, 0, R.id.switch_push)
        // the topic call runs on a real thread; its result lands once the main looper runs
        repeat(30) { if (flags.getBoolean(news.type.key, !wanted) != wanted) { Thread.sleep(100); idle() } }
        assertEquals(wanted, flags.getBoolean(news.type.key, !wanted))
        // The result released the tap guard: a second tap asks for the opposite again.
        click(push.binding.recyclerView, 0, R.id.switch_push)
        repeat(30) { if (flags.getBoolean(news.type.key, wanted) != !wanted) { Thread.sleep(100); idle() } }
        assertEquals(!wanted, flags.getBoolean(news.type.key, wanted))

        activity.supportFragmentManager.popBackStackImmediate()
        idle()
        click(list, items.indexOf(Settings.DARK_MODE.clickType))
        val darkMode = activity.supportFragmentManager.findFragmentById(R.id.framelayout) as DarkModeSettingsFragment
        (darkMode.requireView() as RadioGroup).check(R.id.btnAlways)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Stored where the app reads it (its config preferences, a process-wide instance).
        assertEquals(2, ConfigPreferences.getInstance(app).preferences.preferences.getInt("theme_mode", -1))
    }

    @Test
    fun goPremiumRateAndClearCacheDoWhatTheyCode() {
        val activity = openSettings()
        val settings = activity.supportFragmentManager.findFragmentByTag("FRA_Settings") as SettingsFragment
        val list = (settings.binding as BaseRecyclerListBinding).list
        val items = (0 until settings.adapter.itemCount).map { (settings.adapter.getItem(it) as TitleInfo).clickType }
        fun started(): Intent = shadowOf(activity).nextStartedActivity

        click(list, items.indexOf(Settings.GO_PREMIUM.clickType))
        assertEquals(GoPremiumActivity::class.java.name, started().component!!.className)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        click(list, items.indexOf(Settings.RATE_APP.clickType))
        assertEquals(Uri.parse("market://details?id=${activity.packageName}"), started().data)

        // Privacy shows the consent form through the ads manager of the app's graph.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        click(list, items.indexOf(Settings.PRIVACY.clickType))
        assertSame(App.appComponent.adsRegistry.get(), settings.adsManager)

        // Clearing the cache shows its progress, then restarts the dashboard on a fresh task.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        click(list, items.indexOf(Settings.CLEAR_CACHE.clickType))
        assertTrue(activity.supportFragmentManager.findFragmentByTag("DFR_Progress") is ProgressDialog)
        var restart: Intent? = null
        repeat(20) { if (restart == null) { Thread.sleep(100); idle(); restart = shadowOf(activity).nextStartedActivity } }
        assertEquals(DashboardActivity::class.java.name, restart!!.component!!.className)
        assertTrue(restart!!.getBooleanExtra("com.lanrirel.guida.extras.forceload", false))
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
