// Pending: passes alone, fails in the whole run (the settings job completes at once, nothing fetched).
// k4, 2026-12-16: passes after BaseActivityTest+SettingsActivityTest, after RemoteConfigRepositoryTest, after
// UpdateAppDataUseCaseTest, after DashboardFragmentTest and after BaseDialogFragment/BaseFragment/ListCoroutines/
// RepositoryFetch tests; fails after those nine together (-Dtest=BaseActivityTest,BaseDialogFragmentTest,
// BaseFragmentTest,RemoteConfigRepositoryTest,ListCoroutinesTest,RepositoryFetchTest,UpdateAppDataUseCaseTest,
// DashboardFragmentTest,AppGraphTest). There the remote config answers Success on this server's port; suspects are
// the process-wide singletons that outlive a test's application: ConfigPreferences.getInstance (held page=4 from
// an earlier test), AppDatabase.instance, Timber's planted trees.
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
        val server = ContentServer.load(port = 0).start()
        try {
            pointTheGraphAt(server)
            val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            assertNotNull(activity.resetUseCase)
            val viewModel = activity.getViewModel() as SettingsViewModel

            val db = App.appComponent.databaseProvider.get().getDatabase(false)
            val states = App.appComponent.localStore.get()
            repeat(20) {
                if (viewModel.job?.isCompleted != true) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(200) }
            }
            assertTrue(viewModel.job!!.isCompleted)
            assertEquals(3L, states.getState(ServiceState.ARTICLES))
            assertEquals(4, offMain { db.teamDao().getAll().size })
            assertEquals(2L, states.getState(ServiceState.TEAMS))
        } finally {
            server.stop()
        }
    }
}
