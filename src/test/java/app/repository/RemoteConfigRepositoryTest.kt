/*
 * Sets Remote Config defaults and checks the FetchResult of each RemoteConfigRepository.get. A
 * failure carries an AppStatus value as its status code. Each config call replaces the defaults
 * with the two mandatory entries plus the given ones. get runs the repository on an IO coroutine
 * while the test thread idles the main looper, and awaits only after the coroutine has finished.
 * ConfigPreferences keeps what earlier gets stored, so the order of the gets within a test decides
 * what each one reports.
 */
package app.repository

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.maintenance.AppStatus
import app.preferences.ConfigPreferences
import app.result.FetchResult
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The remote config checks, in their order, on the Remote Config stand-in's values.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
    private val repository = RemoteConfigRepository(ConfigPreferences(RuntimeEnvironment.getApplication()))

    private fun config(vararg values: Pair<String, Any>) {
        // The mandatory host and key come first in the map, and a later pair with the same key
        // replaces them.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("uri_services" to "http://127.0.0.1/api/", "app_key" to "k", *values))
    }

    /** Runs get off the main thread while the main looper serves its fetch. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun get(force: Boolean = true): FetchResult<*> {
        val result = GlobalScope.async(Dispatchers.IO) { repository.get("test", activity, force) }
        // The loop ends only when the async has completed, so the await below returns at once;
        // until then, idling runs whatever is posted to the main looper.
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { result.await() }
    }

    /**
     * The cast throws on a Success, which fails the test at that point.
     */
    private fun FetchResult<*>.status() = (this as FetchResult.Failure).content!!.statusCode

    @Test
    fun aNewSeasonIsReportedOnceThenMaintenanceThenAForcedUpdate() {
        config("id_stagione" to 1)
        // Season 1 is the first season seen, so this get succeeds.
        assertTrue(get() is FetchResult.Success)

        config("id_stagione" to 2, "maintenance" to true, "min_version" to 44)
        // A season change wins over maintenance, but only once: the first get reports NEW_SEASON
        // and the next one reports MAINTENANCE.
        assertEquals(AppStatus.NEW_SEASON.value, get().status())
        assertEquals(AppStatus.MAINTENANCE.value, get().status())
        config("id_stagione" to 2, "maintenance" to false, "min_version" to 44)
        // With maintenance off, min_version 44 gives FORCE_UPDATE, while 43 passes.
        assertEquals(AppStatus.FORCE_UPDATE.value, get().status())
        config("id_stagione" to 2, "min_version" to 43)
        assertTrue(get() is FetchResult.Success)
    }

    @Test
    fun missingMandatoryDataFailsAndTheLastResultIsKeptUntilForced() {
        // Without uri_services the web service host is missing, and the failure's message names
        // it.
        Firebase.remoteConfig.setDefaultsAsync(mapOf("app_key" to "k"))
        val missing = get() as FetchResult.Failure
        assertEquals(AppStatus.MANDATORY_DATA_MISSING.value, missing.status())
        assertTrue(missing.content!!.message!!.contains("web service host"))

        config()
        // Without force, the stored last result is returned as the same object even though the
        // host is now set; a forced get checks again.
        assertSame(missing, get(force = false))
        assertTrue(get(force = true) is FetchResult.Success)
    }
}
