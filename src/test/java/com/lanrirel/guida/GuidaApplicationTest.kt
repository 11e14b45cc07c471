/*
 * Checks two things the application sets up when Robolectric creates it from the manifest. The
 * instance must be reachable both as a property and through getInstance(), in light night mode.
 * The Timber tree it plants must pass only info and higher on to the crash reporter, whose log
 * calls ShadowLog records under the FirebaseCrashlytics tag.
 */
package com.lanrirel.guida

import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class GuidaApplicationTest {

    @Test
    fun startsFromTheManifestInLightMode() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is GuidaApplication)
        assertSame(app, GuidaApplication.instance)
        assertSame(app, GuidaApplication.getInstance())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun onlyInfoAndAboveReachTheCrashReporter() {
        ShadowLog.clear()
        val failure = IllegalStateException("boom")
        Timber.v("v")
        Timber.d("d")
        Timber.i("i")
        Timber.w(failure, "w")
        Timber.e(failure, "e")
        Timber.wtf("a")
        val reported = ShadowLog.getLogsForTag("FirebaseCrashlytics")
        // Each forwarded message shows up as a DEBUG entry and only its first line is kept, so the
        // verbose and debug calls must be absent; distinct() allows one message to be logged more
        // than once.
        val messages = reported.filter { it.type == Log.DEBUG }.map { it.msg.lineSequence().first() }
        assertEquals(listOf("i", "w", "e", "a"), messages.distinct())
        // Only the w and e calls carry the exception, so every ERROR entry must hold that one
        // throwable.
        assertEquals(setOf(failure), reported.filter { it.type == Log.ERROR }.map { it.throwable }.toSet())
    }
}
