/*
 * Builds the app's real graph and points its remote config at a ContentServer running on a free
 * port. It then launches SettingsActivity and checks that the activity was injected. The test
 * waits for the view model's update job to finish, then reads the stored service states and the
 * team rows.
 */
package app.di

import android.os.Looper
import app.settings.viewmodel.SettingsViewModel
import com.lanrirel.guida.App
import com.lanrirel.guida.data.local.database.offMain
import com.lanrirel.guida.data.remote.model.ServiceState
import com.lanrirel.guida.ui.features.settings.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubs.server.ContentServer
import java.time.Duration

/**
 * The application's graph (App.create, run by GuidaApplication) injects a screen and builds its view model
 * through ProviderModule; the screen's start runs the app data update against the content server's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppGraphTest {

    @Test
    fun aScreenIsInjectedFromTheGraphAndItsStartStoresTheServersData() {
        // Port 0 lets the system pick a free port; pointTheGraphAt rewrites the config URLs to
        // that port.
        val server = ContentServer.load(port = 0).start()
        try {
            // This runs before the activity is built, so the update started by the activity reads
            // URLs that point at this server.
            pointTheGraphAt(server)
            val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            assertNotNull(activity.resetUseCase)
            val viewModel = activity.getViewModel() as SettingsViewModel

            val db = App.appComponent.databaseProvider.get().getDatabase(false)
            val states = App.appComponent.localStore.get()
            // There are at most 20 rounds, each advancing the looper by 500 ms of virtual time and
            // sleeping 200 ms of real time. A missing job counts as not completed, and once the
            // job completes the remaining rounds do nothing.
            repeat(20) {
                if (viewModel.job?.isCompleted != true) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(200) }
            }
            assertTrue(viewModel.job!!.isCompleted)
            assertEquals(3L, states.getState(ServiceState.ARTICLES))
            // The DAO call runs inside offMain, like the other tests' database reads.
            assertEquals(4, offMain { db.teamDao().getAll().size })
            assertEquals(2L, states.getState(ServiceState.TEAMS))
        } finally {
            server.stop()
        }
    }
}
