/*
 * Starts StartupActivity against the content server and polls, with real sleeps and main-looper
 * idling, until it either hands over to the dashboard or shows the maintenance dialog. The first
 * test also reads the stored teams back from the database to confirm the fetched data landed
 * before the hand-over. The second starts the server with a maintenance flag and checks the
 * dialog's texts and buttons. Each test stops its server in a finally block, so a failed assertion
 * does not leave it running.
 */
package com.lanrirel.guida.ui.features.startup.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lanrirel.guida.App
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.offMain
import com.lanrirel.guida.ui.features.dashboard.activity.DashboardActivity
import app.dialogs.AlertMaintenanceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import com.lanrirel.guida.FromDashboard
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartupActivityTest {

    /** The splash shows the season, fetches and stores the content from the server and hands over to the dashboard. */
    @Test
    fun showsTheSeasonAndOpensTheDashboardAfterTheStartupFetch() {
        val server = FromDashboard.startServer()
        try {
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val activity = Robolectric.buildActivity(StartupActivity::class.java, launch).setup().get()
            assertEquals("Stagione 2026/2027", activity.findViewById<TextView>(R.id.tv_season)!!.text.toString())
            // The fetch runs on real background threads: give it real time, idling the main looper.
            var next: Intent? = null
            // Up to 300 rounds, about 30 s of real time, each also advancing the main looper's
            // clock by 200 ms. The loop stops at the first started activity, while a null result
            // skips the break through continue.
            for (i in 0 until 300) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                next = shadowOf(activity).nextStartedActivity ?: continue
                break
            }
            // The safe calls turn a timeout into an assertion failure instead of a
            // NullPointerException.
            assertEquals(DashboardActivity::class.java.name, next?.component?.className)
            assertTrue(activity.isFinishing)
            // The fetch stored the stand-in's content before the hand-over.
            val db = App.appComponent.databaseProvider.get().getDatabase(false)
            // Four teams are expected, the same count the teams grid shows.
            assertEquals(4, offMain { db.teamDao().getAll().size })
        } finally {
            server.stop()
        }
    }

    /** A remote config that says maintenance: the splash shows the maintenance dialog and never opens the dashboard. */
    @Test
    fun aRemoteConfigInMaintenanceShowsItsDialog() {
        val server = FromDashboard.startServer("maintenance" to true)
        try {
            val activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
            var dialog: AlertMaintenanceDialog? = null
            // Up to 100 rounds, about 10 s; the nullable cast yields null while no fragment has
            // the tag, and continue keeps polling.
            for (i in 0 until 100) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                dialog = activity.supportFragmentManager.findFragmentByTag("DFR_Maintenance") as AlertMaintenanceDialog? ?: continue
                break
            }
            assertTrue(dialog!!.dialog!!.isShowing)
            // title above message, and only its own button
            val view = dialog.requireView()
            assertEquals(activity.getString(R.string.alert_maintenance_title), view.findViewById<TextView>(R.id.textview_title)!!.text.toString())
            assertEquals(activity.getString(R.string.alert_maintenance_message), view.findViewById<TextView>(R.id.textview_message)!!.text.toString())
            // The order is left, right, central, so only the central button may be visible.
            assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(R.id.button_left, R.id.button_right, R.id.button_central).map { view.findViewById<View>(it)!!.visibility })
            // Checked once the dialog shows: no activity start had been queued by that moment.
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            server.stop()
        }
    }
}
