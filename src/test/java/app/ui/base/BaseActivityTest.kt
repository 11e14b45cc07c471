/*
 * Checks that each app status reaching BaseActivity brings up its dialog or action, using the
 * settings screen. Each test starts a content server and points the app's graph at it. It then
 * starts the screen and waits for the screen's view model job to finish. The first test injects a
 * maintenance fault into the server's reply. The second dispatches events straight onto the view
 * model's event bus.
 */
package app.ui.base

import android.content.Intent
import android.os.Looper
import app.databinding.BottomActionsBinding
import app.di.pointTheGraphAt
import app.dialogs.AlertMaintenanceDialog
import app.dialogs.AlertMissingDataDialog
import app.dialogs.ForceUpdateDialog
import app.dialogs.ProgressDialog
import app.maintenance.AppStatus
import app.settings.viewmodel.SettingsViewModel
import com.lanrirel.guida.ui.features.settings.activity.SettingsActivity
import com.lanrirel.guida.ui.features.startup.activity.StartupActivity
import event.ContentLoadedEvent
import event.ProgressDialogEvent
import event.ProgressDialogUpdateEvent
import fetch.FetchError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import stubs.server.ContentServer
import java.time.Duration

/** The event rules of BaseActivity, on a screen of the app built on it. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BaseActivityTest {
    private lateinit var server: ContentServer

    @Before
    fun start() {
        // Port 0 takes a free port; pointTheGraphAt then rewrites the config URLs to that port,
        // before any screen builds the graph.
        server = ContentServer.load(port = 0).start()
        pointTheGraphAt(server)
    }

    @After
    fun stop() = server.stop()

    private fun startScreen(): SettingsActivity {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val viewModel = activity.getViewModel() as SettingsViewModel
        // Waits at most 20 rounds, each 500 ms of looper time plus 200 ms of real time. A null job
        // counts as unfinished too.
        repeat(20) {
            if (viewModel.job?.isCompleted != true) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(200) }
        }
        // Runs whatever the job's completion posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theServerInMaintenanceAtAScreensStartShowsItsDialogWhoseButtonClosesTheApp() {
        // The server answers the "squadre" request with the maintenance status, so the screen's
        // first load fails with it.
        server.faults["squadre"] = AppStatus.MAINTENANCE.value
        val activity = startScreen()

        val dialog = activity.supportFragmentManager.findFragmentByTag("DFR_Maintenance") as AlertMaintenanceDialog
        assertTrue(dialog.dialog!!.isShowing)
        (dialog.viewBinding as BottomActionsBinding).firstButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachStatusGetsItsDialogOrAction() {
        val activity = startScreen()
        val bus = (activity.getViewModel() as SettingsViewModel).eventBus
        val fragments = activity.supportFragmentManager
        // Idling after dispatch lets the posted handler run before the next assertion.
        fun send(event: event.Event<*>) { bus.dispatch(event); shadowOf(Looper.getMainLooper()).idle() }

        send(ContentLoadedEvent(FetchError(AppStatus.FORCE_UPDATE.value)))
        assertTrue(fragments.findFragmentByTag("DFR_ForceUpdate") is ForceUpdateDialog)
        send(ContentLoadedEvent(FetchError(AppStatus.MANDATORY_DATA_MISSING.value, "manca l'host")))
        assertTrue(fragments.findFragmentByTag("DFR_MissingData") is AlertMissingDataDialog)

        send(ProgressDialogUpdateEvent)
        assertTrue(fragments.findFragmentByTag("DFR_Progress") is ProgressDialog)
        // The plain progress event closes the dialog that the update event opened.
        send(ProgressDialogEvent)
        assertNull(fragments.findFragmentByTag("DFR_Progress"))

        // A new season resets the resources, then the app restarts from its first screen.
        send(ContentLoadedEvent(FetchError(AppStatus.NEW_SEASON.value)))
        // The reset runs partly on real threads, so this mixes real sleeps with looper time.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(100) }
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(StartupActivity::class.java.name, restart.component!!.className)
        // Masking checks only these three flags; the intent may carry others.
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        assertEquals(flags, restart.flags and flags)

        send(ContentLoadedEvent(FetchError(AppStatus.MOBILE_SERVICES_UNAVAILABLE.value, "servizi assenti")))
        // The error's own message becomes the toast, then the screen finishes.
        assertEquals("servizi assenti", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
