// Pending: not yet seen green. Got past the view-model extras, the fragments' injection and the banner stub
// (fixed on branch j7); the last run waited on a build slot past the deadline, 2026-12-16.
package app.settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseRecyclerListBinding
import app.list2.ItemAdapter
import app.melrivex.shared.Settings
import app.melrivex.shared.TitleInfo
import app.push.NotificationItem
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.settings.activity.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The settings screen as the dashboard's toolbar opens it: its list, the dark mode choice that is
 * applied and stored, and the push settings with one row per notification channel.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsActivityTest {
    private lateinit var server: ContentServer

    @Before
    fun start() { server = ContentServer.load().start() }

    @After
    fun stop() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun click(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun darkModeIsStoredAndPushSettingsListTheChannels() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        idle()
        val settings = activity.supportFragmentManager.findFragmentByTag("FRA_Settings") as SettingsFragment
        val list = (settings.binding as BaseRecyclerListBinding).list
        val items = (0 until settings.adapter.itemCount).map { (settings.adapter.getItem(it) as TitleInfo).clickType }
        assertEquals(Settings.values().map { it.clickType }, items)

        click(list, items.indexOf(Settings.DARK_MODE.clickType))
        val darkMode = activity.supportFragmentManager.findFragmentByTag("FRA_DarkMode") as DarkModeSettingsFragment
        (darkMode.requireView() as RadioGroup).check(R.id.btnAlways)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(2, app.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("theme_mode", -1))

        activity.supportFragmentManager.popBackStackImmediate()
        idle()
        click(list, items.indexOf(Settings.PUSH_NOTIFICATIONS.clickType))
        val push = activity.supportFragmentManager.findFragmentByTag("FRA_PushSettings") as PushSettingsFragment
        val pushItems = push.binding.recyclerView.adapter as ItemAdapter
        assertTrue(pushItems.itemCount > 0)
        assertTrue((0 until pushItems.itemCount).all { pushItems.getItem(it) is NotificationItem })
    }
}
